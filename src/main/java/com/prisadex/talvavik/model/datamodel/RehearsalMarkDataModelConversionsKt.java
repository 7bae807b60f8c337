/*
 * Converts a rehearsal mark of the 466_467_468 shape between model and data model, copying the
 * text unchanged and passing the highlight through HighlightDataModelConversionsKt in both
 * directions.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.RehearsalMarkDataModel_466_467_468;
import com.prisadex.talvavik.model.RehearsalMark_466_467_468;

import util.NullChecks;

public final class RehearsalMarkDataModelConversionsKt {
    public static final RehearsalMarkDataModel_466_467_468 toDataModel(RehearsalMark_466_467_468 rehearsalMark_466_467_468) {
        NullChecks.checkParameterNotNull(rehearsalMark_466_467_468, "<this>");
        return new RehearsalMarkDataModel_466_467_468(rehearsalMark_466_467_468.getText(), HighlightDataModelConversionsKt.toDataModel(rehearsalMark_466_467_468.getHighlight()));
    }

    public static final RehearsalMark_466_467_468 toModel(RehearsalMarkDataModel_466_467_468 rehearsalMarkDataModel_466_467_468) {
        NullChecks.checkParameterNotNull(rehearsalMarkDataModel_466_467_468, "<this>");
        // getA carries the text and getB the highlight, matching the getText and getHighlight pair
        // that toDataModel reads.
        return new RehearsalMark_466_467_468(rehearsalMarkDataModel_466_467_468.getA(), HighlightDataModelConversionsKt.toModel(rehearsalMarkDataModel_466_467_468.getB()));
    }
}
