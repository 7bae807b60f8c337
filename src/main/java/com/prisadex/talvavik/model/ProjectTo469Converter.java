/*
 * Wraps ProjectConversionsKt.toProject_469_470_471 as a Function1 taking the Project_466_467_468
 * from ProjectTo466Converter to Project_469_470_471, so the upgrade can be chained as a value.
 * INSTANCE holds no state, and null throws.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo469Converter implements Function1<Project_466_467_468, Project_469_470_471> {
    public static final ProjectTo469Converter INSTANCE = new ProjectTo469Converter();

    public ProjectTo469Converter() {
    }

    @Override
    public final Project_469_470_471 invoke(Project_466_467_468 project_466_467_468) {
        Intrinsics.checkNotNullParameter(project_466_467_468, "p0");
        return ProjectConversionsKt.toProject_469_470_471(project_466_467_468);
    }
}
