/*
 * Converts a glissando between Glissando_132 and GlissandoDataModel_132. The ids of the starting
 * and ending bar and chord are unwrapped to raw values in one direction and rebuilt through
 * DataModelHelperKt in the other.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.GlissandoDataModel_132;
import com.prisadex.talvavik.model.Glissando_132;

import util.NullChecks;

public final class GlissandoDataModelConversionsKt {
    public static final GlissandoDataModel_132 toDataModel(Glissando_132 glissando) {
        NullChecks.checkParameterNotNull(glissando, "<this>");
        return new GlissandoDataModel_132(glissando.getStartingBarId().getValue(), glissando.getStartingChordId().getValue(), glissando.getEndingBarId().getValue(), glissando.getEndingChordId().getValue(), HighlightDataModelConversionsKt.toDataModel(glissando.getHighlight()));
    }

    public static final Glissando_132 toModel(GlissandoDataModel_132 glissandoDataModel) {
        NullChecks.checkParameterNotNull(glissandoDataModel, "<this>");
        // The positional getters must match toDataModel's order: A and C are bar values, B and D
        // are chord values, and E is the highlight.
        return new Glissando_132(DataModelHelperKt.toBarId_53(glissandoDataModel.getA()), DataModelHelperKt.toChordId_53(glissandoDataModel.getB()), DataModelHelperKt.toBarId_53(glissandoDataModel.getC()), DataModelHelperKt.toChordId_53(glissandoDataModel.getD()), HighlightDataModelConversionsKt.toModel(glissandoDataModel.getE()));
    }
}
