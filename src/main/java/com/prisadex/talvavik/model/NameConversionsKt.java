/*
 * Maps each Name_17 constant to the Name_370_371_372 constant with the same identifier, one case
 * for each of the 21 source constants, so notes can move from the older name set to the larger
 * one.
 */
package com.prisadex.talvavik.model;

import kotlin.NoWhenBranchMatchedException;

public final class NameConversionsKt {
    /**
     * The target enum is a superset of the source, so every source constant finds a match, and the
     * double sharp and double flat constants are never returned from here. For example, E_FLAT
     * (step 2, 3 half tones) maps to E_FLAT, which carries the same step and half tones. A null
     * argument fails at the switch with a NullPointerException.
     */
    public static final Name_370_371_372 toName_370_371_372(Name_17 name) {
        switch (name) {
            case C_NATURAL:
                return Name_370_371_372.C_NATURAL;
            case C_SHARP:
                return Name_370_371_372.C_SHARP;
            case C_FLAT:
                return Name_370_371_372.C_FLAT;
            case D_NATURAL:
                return Name_370_371_372.D_NATURAL;
            case D_SHARP:
                return Name_370_371_372.D_SHARP;
            case D_FLAT:
                return Name_370_371_372.D_FLAT;
            case E_NATURAL:
                return Name_370_371_372.E_NATURAL;
            case E_SHARP:
                return Name_370_371_372.E_SHARP;
            case E_FLAT:
                return Name_370_371_372.E_FLAT;
            case F_NATURAL:
                return Name_370_371_372.F_NATURAL;
            case F_SHARP:
                return Name_370_371_372.F_SHARP;
            case F_FLAT:
                return Name_370_371_372.F_FLAT;
            case G_NATURAL:
                return Name_370_371_372.G_NATURAL;
            case G_SHARP:
                return Name_370_371_372.G_SHARP;
            case G_FLAT:
                return Name_370_371_372.G_FLAT;
            case A_NATURAL:
                return Name_370_371_372.A_NATURAL;
            case A_SHARP:
                return Name_370_371_372.A_SHARP;
            case A_FLAT:
                return Name_370_371_372.A_FLAT;
            case B_NATURAL:
                return Name_370_371_372.B_NATURAL;
            case B_SHARP:
                return Name_370_371_372.B_SHARP;
            case B_FLAT:
                return Name_370_371_372.B_FLAT;
            // This branch is reached only if Name_17 gains a constant with no case above; it
            // throws instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
