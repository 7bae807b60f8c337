/*
 * Converts a pedal marking between model and data model: the time is copied as is, while kind and
 * highlight are delegated to PedalMarkingKindDataModelConversionsKt and
 * HighlightDataModelConversionsKt.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PedalMarkingDataModel_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;

public final class PedalMarkingDataModelConversionsKt {
    public static final PedalMarkingDataModel_255_256 toDataModel(PedalMarking_255_256 pedalMarking) {
        return new PedalMarkingDataModel_255_256(pedalMarking.getTime(), PedalMarkingKindDataModelConversionsKt.toDataModel(pedalMarking.getPedalMarkingKind()), HighlightDataModelConversionsKt.toDataModel(pedalMarking.getHighlight()));
    }

    public static final PedalMarking_255_256 toModel(PedalMarkingDataModel_255_256 pedalMarkingDataModel) {
        // getA, getB and getC are read in the positions where toDataModel writes time, kind and
        // highlight.
        return new PedalMarking_255_256(pedalMarkingDataModel.getA(), PedalMarkingKindDataModelConversionsKt.toModel(pedalMarkingDataModel.getB()), HighlightDataModelConversionsKt.toModel(pedalMarkingDataModel.getC()));
    }
}
