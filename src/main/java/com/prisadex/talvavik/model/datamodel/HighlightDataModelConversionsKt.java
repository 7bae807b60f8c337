package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.HighlightDataModel;
import com.prisadex.talvavik.model.Highlight;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Every other converter here calls this mapping. An unmapped or null highlight makes the enclosing
 * conversion throw too.
 */
public final class HighlightDataModelConversionsKt {
    public static final HighlightDataModel toDataModel(Highlight highlight) {
        NullChecks.checkParameterNotNull(highlight, "<this>");
        switch (highlight) {
            case NONE:
                return HighlightDataModel.NONE;
            case TOTAL:
                return HighlightDataModel.TOTAL;
            case HALF_LEFT:
                return HighlightDataModel.HALF_LEFT;
            case HALF_RIGHT:
                return HighlightDataModel.HALF_RIGHT;
            // Only the four states above are mapped. Any other constant throws rather than falling
            // back to NONE.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Highlight toModel(HighlightDataModel highlightDataModel) {
        NullChecks.checkParameterNotNull(highlightDataModel, "<this>");
        switch (highlightDataModel) {
            case NONE:
                return Highlight.NONE;
            case TOTAL:
                return Highlight.TOTAL;
            case HALF_LEFT:
                return Highlight.HALF_LEFT;
            case HALF_RIGHT:
                return Highlight.HALF_RIGHT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
