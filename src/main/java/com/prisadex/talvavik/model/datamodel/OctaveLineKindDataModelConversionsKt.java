/*
 * Translates octave-line kinds between model and data-model enums. Both methods map each of the
 * six constants to the constant of the same name, so the two maps are inverses and a round trip
 * keeps the value. OctaveLineDataModelConversionsKt calls both when it converts a whole octave
 * line.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.OctaveLineKindDataModel_469_470_471;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;

import kotlin.NoWhenBranchMatchedException;

public final class OctaveLineKindDataModelConversionsKt {
    public static final OctaveLineKindDataModel_469_470_471 toDataModel(OctaveLineKind_469_470_471 octaveLineKind) {
        // Switching on a null kind throws NullPointerException, and octave-line conversion passes
        // getOctaveLineKind() straight through, so an octave line must carry a kind to be
        // converted.
        switch (octaveLineKind) {
            case O_8_VA_ALTA:
                return OctaveLineKindDataModel_469_470_471.O_8_VA_ALTA;
            case O_8_VA_BASSA:
                return OctaveLineKindDataModel_469_470_471.O_8_VA_BASSA;
            case O_15_MA_ALTA:
                return OctaveLineKindDataModel_469_470_471.O_15_MA_ALTA;
            case O_15_MA_BASSA:
                return OctaveLineKindDataModel_469_470_471.O_15_MA_BASSA;
            case O_22_MA_ALTA:
                return OctaveLineKindDataModel_469_470_471.O_22_MA_ALTA;
            case O_22_MA_BASSA:
                return OctaveLineKindDataModel_469_470_471.O_22_MA_BASSA;
            // Thrown only for a constant without a case, which keeps both directions covering
            // exactly the six listed constants.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final OctaveLineKind_469_470_471 toModel(OctaveLineKindDataModel_469_470_471 octaveLineKindDataModel) {
        switch (octaveLineKindDataModel) {
            case O_8_VA_ALTA:
                return OctaveLineKind_469_470_471.O_8_VA_ALTA;
            case O_8_VA_BASSA:
                return OctaveLineKind_469_470_471.O_8_VA_BASSA;
            case O_15_MA_ALTA:
                return OctaveLineKind_469_470_471.O_15_MA_ALTA;
            case O_15_MA_BASSA:
                return OctaveLineKind_469_470_471.O_15_MA_BASSA;
            case O_22_MA_ALTA:
                return OctaveLineKind_469_470_471.O_22_MA_ALTA;
            case O_22_MA_BASSA:
                return OctaveLineKind_469_470_471.O_22_MA_BASSA;
            // Same rule as the other direction: an unmatched constant throws instead of falling
            // back to any octave shift.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
