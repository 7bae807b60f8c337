/*
 * Maps the bar-repeat setting (NONE, ONE_BAR or TWO_BARS) between model and data-model enums by
 * matching constant names, in both directions.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.BarRepeatDataModel_346_347_348;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class BarRepeatDataModelConversionsKt {
    public static final BarRepeatDataModel_346_347_348 toDataModel(BarRepeat_346_347_348 barRepeat_346_347_348) {
        NullChecks.checkNotNullParameter(barRepeat_346_347_348, "<this>");
        // Each case returns the constant of the same name, so NONE stays NONE and TWO_BARS stays
        // TWO_BARS, and an unlisted constant reaches the default and throws
        // NoWhenBranchMatchedException.
        switch (barRepeat_346_347_348) {
            case NONE:
                return BarRepeatDataModel_346_347_348.NONE;
            case ONE_BAR:
                return BarRepeatDataModel_346_347_348.ONE_BAR;
            case TWO_BARS:
                return BarRepeatDataModel_346_347_348.TWO_BARS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final BarRepeat_346_347_348 toModel(BarRepeatDataModel_346_347_348 barRepeatDataModel_346_347_348) {
        NullChecks.checkNotNullParameter(barRepeatDataModel_346_347_348, "<this>");
        // Reverses toDataModel over the same three pairs, so a value converted there and back
        // comes out unchanged.
        switch (barRepeatDataModel_346_347_348) {
            case NONE:
                return BarRepeat_346_347_348.NONE;
            case ONE_BAR:
                return BarRepeat_346_347_348.ONE_BAR;
            case TWO_BARS:
                return BarRepeat_346_347_348.TWO_BARS;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
