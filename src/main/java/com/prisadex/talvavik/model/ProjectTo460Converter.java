/*
 * Wraps ProjectConversionsKt.toProject_460_461_462 as a Function1 from Project_457_458_459, the
 * output of ProjectTo457Converter, to Project_460_461_462, so it chains with neighbouring steps.
 * INSTANCE is stateless, and a null input throws first.
 */
package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class ProjectTo460Converter implements Function1<Project_457_458_459, Project_460_461_462> {
    public static final ProjectTo460Converter INSTANCE = new ProjectTo460Converter();

    public ProjectTo460Converter() {
    }

    @Override
    public final Project_460_461_462 invoke(Project_457_458_459 project_457_458_459) {
        Intrinsics.checkNotNullParameter(project_457_458_459, "p0");
        return ProjectConversionsKt.toProject_460_461_462(project_457_458_459);
    }
}
