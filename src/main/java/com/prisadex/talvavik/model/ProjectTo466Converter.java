/*
 * Exposes ProjectConversionsKt.toProject_466_467_468 as a Function1 that upgrades the
 * Project_460_461_462 from ProjectTo460Converter into Project_466_467_468. The single INSTANCE
 * carries no state and can be shared, and null input throws.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo466Converter implements Function1<Project_460_461_462, Project_466_467_468> {
    public static final ProjectTo466Converter INSTANCE = new ProjectTo466Converter();

    public ProjectTo466Converter() {
    }

    @Override
    public final Project_466_467_468 invoke(Project_460_461_462 project_460_461_462) {
        Intrinsics.checkNotNullParameter(project_460_461_462, "p0");
        return ProjectConversionsKt.toProject_466_467_468(project_460_461_462);
    }
}
