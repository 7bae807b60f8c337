/*
 * Maps chord line direction kinds between model and data-model enums by constant name, both ways
 * over the same five cases: UP, DOWN, AUTO_UP, AUTO_DOWN and AUTO_UNASSIGNED. Explicit and
 * automatic directions stay distinct, so AUTO_UP never becomes UP.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordLineDirectionKindDataModel_247_248;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class ChordLineDirectionKindDataModelConversionsKt {
    public static final ChordLineDirectionKindDataModel_247_248 toDataModel(ChordLineDirectionKind_247_248 chordLineDirectionKind_247_248) {
        NullChecks.checkNotNullParameter(chordLineDirectionKind_247_248, "<this>");
        // Each case returns the data-model constant of the same name, and a model constant that is
        // not listed throws NoWhenBranchMatchedException from the default.
        switch (chordLineDirectionKind_247_248) {
            case UP:
                return ChordLineDirectionKindDataModel_247_248.UP;
            case DOWN:
                return ChordLineDirectionKindDataModel_247_248.DOWN;
            case AUTO_UP:
                return ChordLineDirectionKindDataModel_247_248.AUTO_UP;
            case AUTO_DOWN:
                return ChordLineDirectionKindDataModel_247_248.AUTO_DOWN;
            case AUTO_UNASSIGNED:
                return ChordLineDirectionKindDataModel_247_248.AUTO_UNASSIGNED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ChordLineDirectionKind_247_248 toModel(ChordLineDirectionKindDataModel_247_248 chordLineDirectionKindDataModel_247_248) {
        NullChecks.checkNotNullParameter(chordLineDirectionKindDataModel_247_248, "<this>");
        // Reverses the mapping over the same pairs, so toModel after toDataModel returns the
        // starting constant for every listed value.
        switch (chordLineDirectionKindDataModel_247_248) {
            case UP:
                return ChordLineDirectionKind_247_248.UP;
            case DOWN:
                return ChordLineDirectionKind_247_248.DOWN;
            case AUTO_UP:
                return ChordLineDirectionKind_247_248.AUTO_UP;
            case AUTO_DOWN:
                return ChordLineDirectionKind_247_248.AUTO_DOWN;
            case AUTO_UNASSIGNED:
                return ChordLineDirectionKind_247_248.AUTO_UNASSIGNED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
