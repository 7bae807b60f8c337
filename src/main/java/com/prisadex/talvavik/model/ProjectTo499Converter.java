/*
 * Exposes ProjectConversionsKt.toProject_499_500_501 as a Function1 from Project_469_470_471,
 * ProjectTo469Converter's output, to Project_499_500_501, the newest type reached by these
 * converters. INSTANCE is stateless and shareable, and a null argument throws first.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo499Converter implements Function1<Project_469_470_471, Project_499_500_501> {
    public static final ProjectTo499Converter INSTANCE = new ProjectTo499Converter();

    public ProjectTo499Converter() {
    }

    @Override
    public final Project_499_500_501 invoke(Project_469_470_471 project_469_470_471) {
        Intrinsics.checkNotNullParameter(project_469_470_471, "p0");
        return ProjectConversionsKt.toProject_499_500_501(project_469_470_471);
    }
}
