package com.prisadex.talvavik.model;

import runtime.NullChecks;

/**
 * Upgrade steps for articulations. Kinds are mapped by constant name; every older kind has a
 * same-named constant in the next format.
 */
public final class ArticulationConversionsKt {
    public static final ArticulationKind_39 toArticulationKind_39(Articulation_38 articulation_38) {
        NullChecks.checkParameterNotNull(articulation_38, "<this>");
        return ArticulationKind_39.valueOf(articulation_38.name());
    }

    /**
     * The kind moves to the twelve-kind enum; the highlight carries over unchanged.
     */
    public static final Articulation_262_263_264 toArticulation_262_263_264(Articulation_39 articulation_39) {
        NullChecks.checkParameterNotNull(articulation_39, "<this>");
        return new Articulation_262_263_264(ArticulationKind_262_263_264.valueOf(articulation_39.getArticulationKind().name()), articulation_39.getHighlight());
    }
}
