/*
 * Exposes ProjectConversionsKt.toProject_412_413_414 as a Function1 from Project_370_371_372,
 * ProjectTo370Converter's output, to Project_412_413_414, so the step can be chained with the
 * others. INSTANCE has no state, and null input throws.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo412Converter implements Function1<Project_370_371_372, Project_412_413_414> {
    public static final ProjectTo412Converter INSTANCE = new ProjectTo412Converter();

    public ProjectTo412Converter() {
    }

    @Override
    public final Project_412_413_414 invoke(Project_370_371_372 project_370_371_372) {
        Intrinsics.checkNotNullParameter(project_370_371_372, "p0");
        return ProjectConversionsKt.toProject_412_413_414(project_370_371_372);
    }
}
