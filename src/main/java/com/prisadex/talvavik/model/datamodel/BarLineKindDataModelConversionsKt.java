/*
 * Maps bar-line kinds between data-model and model enums by constant name. The 233_234 pair
 * converts both ways over five cases: NORMAL, ENDING, DOTTED, DOUBLE and INVISIBLE. The 151 pair
 * converts only from data model to model, over NORMAL and ENDING. Any constant without a case
 * throws NoWhenBranchMatchedException from the default branch.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.BarLineKindDataModel_151;
import com.prisadex.talvavik.model.BarLineKindDataModel_233_234;
import com.prisadex.talvavik.model.BarLineKind_151;
import com.prisadex.talvavik.model.BarLineKind_233_234;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class BarLineKindDataModelConversionsKt {
    public static final BarLineKind_233_234 toModel(BarLineKindDataModel_233_234 barLineKindDataModel_233_234) {
        NullChecks.checkNotNullParameter(barLineKindDataModel_233_234, "<this>");
        // For example, DOTTED in the data model returns DOTTED in the model, and every case
        // returns the same name rather than a substitute.
        switch (barLineKindDataModel_233_234) {
            case NORMAL:
                return BarLineKind_233_234.NORMAL;
            case ENDING:
                return BarLineKind_233_234.ENDING;
            case DOTTED:
                return BarLineKind_233_234.DOTTED;
            case DOUBLE:
                return BarLineKind_233_234.DOUBLE;
            case INVISIBLE:
                return BarLineKind_233_234.INVISIBLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BarLineKind_151 toModel(BarLineKindDataModel_151 barLineKindDataModel_151) {
        NullChecks.checkNotNullParameter(barLineKindDataModel_151, "<this>");
        // The 151 family has only two cases, so any other data-model constant, if that enum
        // declares one, throws instead of falling back to NORMAL.
        switch (barLineKindDataModel_151) {
            case NORMAL:
                return BarLineKind_151.NORMAL;
            case ENDING:
                return BarLineKind_151.ENDING;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Uses the same five pairs in the other direction, so a model kind sent through this method
     * and then toModel comes back unchanged.
     */
    public static final BarLineKindDataModel_233_234 toDataModel(BarLineKind_233_234 barLineKind_233_234) {
        NullChecks.checkNotNullParameter(barLineKind_233_234, "<this>");
        switch (barLineKind_233_234) {
            case NORMAL:
                return BarLineKindDataModel_233_234.NORMAL;
            case ENDING:
                return BarLineKindDataModel_233_234.ENDING;
            case DOTTED:
                return BarLineKindDataModel_233_234.DOTTED;
            case DOUBLE:
                return BarLineKindDataModel_233_234.DOUBLE;
            case INVISIBLE:
                return BarLineKindDataModel_233_234.INVISIBLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
