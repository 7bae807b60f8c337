/*
 * Wraps ProjectConversionsKt.toProject_451_452_453 as a Function1 from Project_445_446_447,
 * ProjectTo445Converter's result, to Project_451_452_453, letting the step be chained as a value.
 * INSTANCE keeps no state, and null input throws.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo451Converter implements Function1<Project_445_446_447, Project_451_452_453> {
    public static final ProjectTo451Converter INSTANCE = new ProjectTo451Converter();

    public ProjectTo451Converter() {
    }

    @Override
    public final Project_451_452_453 invoke(Project_445_446_447 project_445_446_447) {
        Intrinsics.checkNotNullParameter(project_445_446_447, "p0");
        return ProjectConversionsKt.toProject_451_452_453(project_445_446_447);
    }
}
