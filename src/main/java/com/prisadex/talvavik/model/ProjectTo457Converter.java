/*
 * Exposes ProjectConversionsKt.toProject_457_458_459 as a Function1 that takes the
 * Project_451_452_453 made by ProjectTo451Converter and returns Project_457_458_459. The shared
 * INSTANCE holds no state, and a null argument throws before converting.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo457Converter implements Function1<Project_451_452_453, Project_457_458_459> {
    public static final ProjectTo457Converter INSTANCE = new ProjectTo457Converter();

    public ProjectTo457Converter() {
    }

    @Override
    public final Project_457_458_459 invoke(Project_451_452_453 project_451_452_453) {
        Intrinsics.checkNotNullParameter(project_451_452_453, "p0");
        return ProjectConversionsKt.toProject_457_458_459(project_451_452_453);
    }
}
