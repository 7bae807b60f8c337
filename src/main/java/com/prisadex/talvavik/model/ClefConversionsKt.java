/*
 * Maps clef enums forward one form at a time: _17 to _102, _102 to _106, then _106 to _167. Each
 * switch keys on the source constant's ordinal, its position in declaration order, so reordering a
 * source enum's constants changes the mapping without any error. Any ordinal outside the handled
 * cases throws NoWhenBranchMatchedException. Chaining all three calls takes a Clef_17 to a
 * Clef_167.
 */
package com.prisadex.talvavik.model;

import kotlin.NoWhenBranchMatchedException;

import runtime.NullChecks;

public final class ClefConversionsKt {
    public static final Clef_102 toClef_102(Clef_17 clef_17) {
        Clef_102 clef_102;
        NullChecks.checkParameterNotNull(clef_17, "<this>");
        // Clef_17 ordinal 0 is TREBLE and 1 is BASS, so each maps to its namesake in Clef_102.
        int ordinal = clef_17.ordinal();
        if (ordinal == 0) {
            clef_102 = Clef_102.TREBLE;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            clef_102 = Clef_102.BASS;
        }
        return clef_102;
    }

    public static final Clef_106 toClef_106(Clef_102 clef_102) {
        Clef_106 clef_106;
        NullChecks.checkParameterNotNull(clef_102, "<this>");
        // Clef_102 ordinals 0 to 5 are TREBLE, TREBLE_8_DOWN, TREBLE_8_UP, BASS, BASS_8_DOWN and
        // BASS_8_UP. Each maps to the same-named Clef_106 constant, even though Clef_106 orders
        // them differently.
        switch (clef_102.ordinal()) {
            case 0:
                clef_106 = Clef_106.TREBLE;
                break;
            case 1:
                clef_106 = Clef_106.TREBLE_8_DOWN;
                break;
            case 2:
                clef_106 = Clef_106.TREBLE_8_UP;
                break;
            case 3:
                clef_106 = Clef_106.BASS;
                break;
            case 4:
                clef_106 = Clef_106.BASS_8_DOWN;
                break;
            case 5:
                clef_106 = Clef_106.BASS_8_UP;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return clef_106;
    }

    public static final Clef_167 toClef_167(Clef_106 clef_106) {
        Clef_167 clef_167;
        NullChecks.checkParameterNotNull(clef_106, "<this>");
        // Clef_106 declares its eleven constants in the same order as Clef_167, so ordinal n maps
        // to the namesake at ordinal n. For example, 5 is ALTO in both. Clef_167.NEUTRAL is never
        // produced here.
        switch (clef_106.ordinal()) {
            case 0:
                clef_167 = Clef_167.BASS_8_DOWN;
                break;
            case 1:
                clef_167 = Clef_167.BASS;
                break;
            case 2:
                clef_167 = Clef_167.BARITONE;
                break;
            case 3:
                clef_167 = Clef_167.TENOR;
                break;
            case 4:
                clef_167 = Clef_167.TREBLE_8_DOWN;
                break;
            case 5:
                clef_167 = Clef_167.ALTO;
                break;
            case 6:
                clef_167 = Clef_167.BASS_8_UP;
                break;
            case 7:
                clef_167 = Clef_167.MEZZO_SOPRANO;
                break;
            case 8:
                clef_167 = Clef_167.SOPRANO;
                break;
            case 9:
                clef_167 = Clef_167.TREBLE;
                break;
            case 10:
                clef_167 = Clef_167.TREBLE_8_UP;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return clef_167;
    }
}
