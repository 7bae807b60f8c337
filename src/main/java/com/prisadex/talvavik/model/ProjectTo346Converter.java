/*
 * Wraps ProjectConversionsKt.toProject_346_347_348 as a Kotlin Function1, turning a
 * Project_313_314_315, the output of ProjectTo313Converter, into Project_346_347_348. INSTANCE
 * holds no state and can be shared, and a null argument throws first.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo346Converter implements Function1<Project_313_314_315, Project_346_347_348> {
    public static final ProjectTo346Converter INSTANCE = new ProjectTo346Converter();

    public ProjectTo346Converter() {
    }

    @Override
    public final Project_346_347_348 invoke(Project_313_314_315 project_313_314_315) {
        Intrinsics.checkNotNullParameter(project_313_314_315, "p0");
        return ProjectConversionsKt.toProject_346_347_348(project_313_314_315);
    }
}
