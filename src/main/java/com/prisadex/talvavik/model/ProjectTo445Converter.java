/*
 * Wraps ProjectConversionsKt.toProject_445_446_447 as a Function1 that upgrades the
 * Project_412_413_414 produced by ProjectTo412Converter into Project_445_446_447. The single
 * INSTANCE is stateless and shareable, and a null argument throws before any conversion.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo445Converter implements Function1<Project_412_413_414, Project_445_446_447> {
    public static final ProjectTo445Converter INSTANCE = new ProjectTo445Converter();

    public ProjectTo445Converter() {
    }

    @Override
    public final Project_445_446_447 invoke(Project_412_413_414 project_412_413_414) {
        Intrinsics.checkNotNullParameter(project_412_413_414, "p0");
        return ProjectConversionsKt.toProject_445_446_447(project_412_413_414);
    }
}
