/*
 * Adapts ProjectConversionsKt.toProject_313_314_315 into a Kotlin Function1, so the
 * Project_292_293_294 to Project_313_314_315 upgrade can be passed around as a value. INSTANCE is
 * a stateless shared instance, and a null input throws before conversion.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo313Converter implements Function1<Project_292_293_294, Project_313_314_315> {
    public static final ProjectTo313Converter INSTANCE = new ProjectTo313Converter();

    public ProjectTo313Converter() {
    }

    @Override
    public final Project_313_314_315 invoke(Project_292_293_294 project_292_293_294) {
        Intrinsics.checkNotNullParameter(project_292_293_294, "p0");
        return ProjectConversionsKt.toProject_313_314_315(project_292_293_294);
    }
}
