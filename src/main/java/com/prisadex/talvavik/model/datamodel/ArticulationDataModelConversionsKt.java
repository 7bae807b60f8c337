/*
 * Converts articulation records between the data-model form and the model form by rebuilding the
 * outer object from two converted fields. The articulation kind goes through
 * ArticulationKindDataModelConversionsKt and the highlight through
 * HighlightDataModelConversionsKt. The 262_263_264 family converts in both directions, and the 39
 * family only from data model to model.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ArticulationDataModel_262_263_264;
import com.prisadex.talvavik.model.ArticulationDataModel_39;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.Articulation_39;

import checks.NullChecks;

public final class ArticulationDataModelConversionsKt {
    public static final Articulation_262_263_264 toModel(ArticulationDataModel_262_263_264 articulationDataModel_262_263_264) {
        NullChecks.checkNotNullParameter(articulationDataModel_262_263_264, "<this>");
        // Kind is the first constructor argument and highlight the second, and each is converted
        // by its own nested call before the new object is built.
        return new Articulation_262_263_264(ArticulationKindDataModelConversionsKt.toModel(articulationDataModel_262_263_264.getArticulationKind()), HighlightDataModelConversionsKt.toModel(articulationDataModel_262_263_264.getHighlight()));
    }

    public static final Articulation_39 toModel(ArticulationDataModel_39 articulationDataModel_39) {
        NullChecks.checkNotNullParameter(articulationDataModel_39, "<this>");
        // The same converter classes serve the 39 family, with overloads chosen by the argument's
        // static type.
        return new Articulation_39(ArticulationKindDataModelConversionsKt.toModel(articulationDataModel_39.getArticulationKind()), HighlightDataModelConversionsKt.toModel(articulationDataModel_39.getHighlight()));
    }

    public static final ArticulationDataModel_262_263_264 toDataModel(Articulation_262_263_264 articulation_262_263_264) {
        NullChecks.checkNotNullParameter(articulation_262_263_264, "<this>");
        // The toDataModel overloads of the same two converters are used, so a kind taken through
        // toModel and then here comes back as the same-named constant.
        return new ArticulationDataModel_262_263_264(ArticulationKindDataModelConversionsKt.toDataModel(articulation_262_263_264.getArticulationKind()), HighlightDataModelConversionsKt.toDataModel(articulation_262_263_264.getHighlight()));
    }
}
