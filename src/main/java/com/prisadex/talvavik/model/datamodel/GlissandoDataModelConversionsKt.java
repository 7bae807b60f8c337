package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.GlissandoDataModel;
import com.prisadex.talvavik.model.Glissando;

import util.NullChecks;

/**
 * A glissando links two chords, each located by a bar id and a chord id. All four ids are stored
 * by their getValue result.
 */
public final class GlissandoDataModelConversionsKt {
    public static final GlissandoDataModel toDataModel(Glissando glissando) {
        NullChecks.checkParameterNotNull(glissando, "<this>");
        return new GlissandoDataModel(glissando.getStartingBarId().getValue(), glissando.getStartingChordId().getValue(), glissando.getEndingBarId().getValue(), glissando.getEndingChordId().getValue(), HighlightDataModelConversionsKt.toDataModel(glissando.getHighlight()));
    }

    public static final Glissando toModel(GlissandoDataModel glissandoDataModel) {
        NullChecks.checkParameterNotNull(glissandoDataModel, "<this>");
        // toBarId and toChordId rebuild the ids. The start pair must come before the end pair, as
        // in toDataModel, or the glissando's ends swap.
        return new Glissando(DataModelHelperKt.toBarId(glissandoDataModel.getStartingBarId()), DataModelHelperKt.toChordId(glissandoDataModel.getStartingChordId()), DataModelHelperKt.toBarId(glissandoDataModel.getEndingBarId()), DataModelHelperKt.toChordId(glissandoDataModel.getEndingChordId()), HighlightDataModelConversionsKt.toModel(glissandoDataModel.getHighlight()));
    }
}
