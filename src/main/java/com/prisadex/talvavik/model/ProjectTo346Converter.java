package com.prisadex.talvavik.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ProjectConversionsKt.toProject_346_347_348, so this upgrade step can be
 * passed as a Function1 from Project_313_314_315.
 */
final class ProjectTo346Converter extends FunctionReferenceImpl implements Function1<Project_313_314_315, Project_346_347_348> {
    public static final ProjectTo346Converter INSTANCE = new ProjectTo346Converter();

    public ProjectTo346Converter() {
        super(1, ProjectConversionsKt.class, "toProject_346_347_348", "toProject_346_347_348(Lcom/prisadex/talvavik/model/Project_313_314_315;)Lcom/prisadex/talvavik/model/Project_346_347_348;", 1);
    }

    @Override
    public final Project_346_347_348 invoke(Project_313_314_315 project_313_314_315) {
        // A null project fails here with an error naming p0, before the conversion runs.
        Intrinsics.checkNotNullParameter(project_313_314_315, "p0");
        return ProjectConversionsKt.toProject_346_347_348(project_313_314_315);
    }
}
