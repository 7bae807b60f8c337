/*
 * Converts a slur between its model form, which holds typed bar and chord ids for both ends, and a
 * stored record of raw id values plus a highlight. On save the ids are unwrapped with getValue,
 * and on load they are rewrapped with DataModelHelperKt.toBarId_53 and toChordId_53. The highlight
 * goes through HighlightDataModelConversionsKt in both directions.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.SlurDataModel_53;
import com.prisadex.talvavik.model.Slur_53;

import checks.NullChecks;

public final class SlurDataModelConversionsKt {
    public static final SlurDataModel_53 toDataModel(Slur_53 $this$toDataModel) {
        NullChecks.checkNotNullParameter($this$toDataModel, "<this>");
        // The argument order is start bar, start chord, end bar, end chord, highlight, and toModel
        // reads getA to getE back in that same order.
        return new SlurDataModel_53($this$toDataModel.getStartingBarId().getValue(), $this$toDataModel.getStartingChordId().getValue(), $this$toDataModel.getEndingBarId().getValue(), $this$toDataModel.getEndingChordId().getValue(), HighlightDataModelConversionsKt.toDataModel($this$toDataModel.getHighlight()));
    }

    public static final Slur_53 toModel(SlurDataModel_53 $this$toModel) {
        NullChecks.checkNotNullParameter($this$toModel, "<this>");
        return new Slur_53(DataModelHelperKt.toBarId_53($this$toModel.getA()), DataModelHelperKt.toChordId_53($this$toModel.getB()), DataModelHelperKt.toBarId_53($this$toModel.getC()), DataModelHelperKt.toChordId_53($this$toModel.getD()), HighlightDataModelConversionsKt.toModel($this$toModel.getE()));
    }
}
