/*
 * Maps the four highlight states NONE, TOTAL, HALF_LEFT and HALF_RIGHT between Highlight_17 and
 * HighlightDataModel_17 by name, in both directions. The dynamic-change, expression, finger-number
 * and glissando converters all call it for their highlight field. An exception here therefore
 * aborts the whole conversion of those objects.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.HighlightDataModel_17;
import com.prisadex.talvavik.model.Highlight_17;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class HighlightDataModelConversionsKt {
    public static final HighlightDataModel_17 toDataModel(Highlight_17 highlight) {
        NullChecks.checkParameterNotNull(highlight, "<this>");
        switch (highlight) {
            case NONE:
                return HighlightDataModel_17.NONE;
            case TOTAL:
                return HighlightDataModel_17.TOTAL;
            case HALF_LEFT:
                return HighlightDataModel_17.HALF_LEFT;
            case HALF_RIGHT:
                return HighlightDataModel_17.HALF_RIGHT;
            default:
                // Any highlight with no case above throws NoWhenBranchMatchedException, so a new
                // state needs a case in both switches.
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Highlight_17 toModel(HighlightDataModel_17 highlightDataModel) {
        NullChecks.checkParameterNotNull(highlightDataModel, "<this>");
        switch (highlightDataModel) {
            case NONE:
                return Highlight_17.NONE;
            case TOTAL:
                return Highlight_17.TOTAL;
            case HALF_LEFT:
                return Highlight_17.HALF_LEFT;
            case HALF_RIGHT:
                return Highlight_17.HALF_RIGHT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
