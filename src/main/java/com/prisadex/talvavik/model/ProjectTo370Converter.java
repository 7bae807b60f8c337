/*
 * Wraps ProjectConversionsKt.toProject_370_371_372 as a Function1 value taking the
 * Project_346_347_348 that ProjectTo346Converter yields to Project_370_371_372. The shared
 * INSTANCE holds no state, and a null argument throws before converting.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo370Converter implements Function1<Project_346_347_348, Project_370_371_372> {
    public static final ProjectTo370Converter INSTANCE = new ProjectTo370Converter();

    public ProjectTo370Converter() {
    }

    @Override
    public final Project_370_371_372 invoke(Project_346_347_348 project_346_347_348) {
        Intrinsics.checkNotNullParameter(project_346_347_348, "p0");
        return ProjectConversionsKt.toProject_370_371_372(project_346_347_348);
    }
}
