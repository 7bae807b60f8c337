/*
 * Converts an octave line between its model and data-model forms, field by field. Bar ids are
 * unwrapped to their raw value on the way out and rebuilt with DataModelHelperKt.toBarId_53 on the
 * way in, while kind and highlight go through their own conversion classes.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.OctaveLineDataModel_469_470_471;
import com.prisadex.talvavik.model.OctaveLine_469_470_471;

public final class OctaveLineDataModelConversionsKt {
    public static final OctaveLineDataModel_469_470_471 toDataModel(OctaveLine_469_470_471 octaveLine) {
        return new OctaveLineDataModel_469_470_471(octaveLine.getStartingBarId().getValue(), octaveLine.getStartingTime(), octaveLine.getEndingBarId().getValue(), octaveLine.getEndingTime(), OctaveLineKindDataModelConversionsKt.toDataModel(octaveLine.getOctaveLineKind()), HighlightDataModelConversionsKt.toDataModel(octaveLine.getHighlight()));
    }

    public static final OctaveLine_469_470_471 toModel(OctaveLineDataModel_469_470_471 octaveLineDataModel) {
        // getA and getC are read as bar ids and getE and getF as kind and highlight, matching the
        // argument positions toDataModel fills.
        return new OctaveLine_469_470_471(DataModelHelperKt.toBarId_53(octaveLineDataModel.getA()), octaveLineDataModel.getB(), DataModelHelperKt.toBarId_53(octaveLineDataModel.getC()), octaveLineDataModel.getD(), OctaveLineKindDataModelConversionsKt.toModel(octaveLineDataModel.getE()), HighlightDataModelConversionsKt.toModel(octaveLineDataModel.getF()));
    }
}
