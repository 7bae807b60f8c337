/*
 * Converts a rolled chord marking of the 460_461_462 shape between model and data model; its only
 * content is a highlight, which both directions pass through HighlightDataModelConversionsKt.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.RolledChordMarkingDataModel_460_461_462;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;

import util.NullChecks;

public final class RolledChordMarkingDataModelConversionsKt {
    public static final RolledChordMarkingDataModel_460_461_462 toDataModel(RolledChordMarking_460_461_462 rolledChordMarking_460_461_462) {
        NullChecks.checkParameterNotNull(rolledChordMarking_460_461_462, "<this>");
        return new RolledChordMarkingDataModel_460_461_462(HighlightDataModelConversionsKt.toDataModel(rolledChordMarking_460_461_462.getHighlight()));
    }

    public static final RolledChordMarking_460_461_462 toModel(RolledChordMarkingDataModel_460_461_462 rolledChordMarkingDataModel_460_461_462) {
        NullChecks.checkParameterNotNull(rolledChordMarkingDataModel_460_461_462, "<this>");
        // getA holds the highlight that toDataModel stored from getHighlight.
        return new RolledChordMarking_460_461_462(HighlightDataModelConversionsKt.toModel(rolledChordMarkingDataModel_460_461_462.getA()));
    }
}
