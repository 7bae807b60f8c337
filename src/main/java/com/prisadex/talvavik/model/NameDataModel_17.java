/*
 * Lists the 21 note names, made of seven letters each in natural, sharp and flat form. Each
 * constant stores its diatonic step above C, its semitone distance from C and its alteration.
 */
package com.prisadex.talvavik.model;

public enum NameDataModel_17 {
    C_NATURAL(0, 0, Alteration_17.NATURAL),
    C_SHARP(0, 1, Alteration_17.SHARP),
    C_FLAT(0, -1, Alteration_17.FLAT),
    D_NATURAL(1, 2, Alteration_17.NATURAL),
    D_SHARP(1, 3, Alteration_17.SHARP),
    D_FLAT(1, 1, Alteration_17.FLAT),
    E_NATURAL(2, 4, Alteration_17.NATURAL),
    E_SHARP(2, 5, Alteration_17.SHARP),
    E_FLAT(2, 3, Alteration_17.FLAT),
    F_NATURAL(3, 5, Alteration_17.NATURAL),
    F_SHARP(3, 6, Alteration_17.SHARP),
    F_FLAT(3, 4, Alteration_17.FLAT),
    G_NATURAL(4, 7, Alteration_17.NATURAL),
    G_SHARP(4, 8, Alteration_17.SHARP),
    G_FLAT(4, 6, Alteration_17.FLAT),
    A_NATURAL(5, 9, Alteration_17.NATURAL),
    A_SHARP(5, 10, Alteration_17.SHARP),
    A_FLAT(5, 8, Alteration_17.FLAT),
    B_NATURAL(6, 11, Alteration_17.NATURAL),
    B_SHARP(6, 12, Alteration_17.SHARP),
    B_FLAT(6, 10, Alteration_17.FLAT),
    ;

    /**
     * The constructor takes stepsFromC first and alteration last, which differs from the order in
     * which these fields are declared.
     */
    private final Alteration_17 alteration;
    /**
     * Holds the natural letter's semitone offset plus one for a sharp or minus one for a flat, so
     * C_FLAT is -1 and B_SHARP is 12, outside 0 to 11.
     */
    private final int halfTonesFromC;
    /**
     * Holds a value from 0 for C to 6 for B, shared by every alteration of the same letter.
     */
    private final int stepsFromC;

    NameDataModel_17(int stepsFromC, int halfTonesFromC, Alteration_17 alteration) {
        this.stepsFromC = stepsFromC;
        this.halfTonesFromC = halfTonesFromC;
        this.alteration = alteration;
    }

    public final Alteration_17 getAlteration() {
        return this.alteration;
    }

    public final int getHalfTonesFromC() {
        return this.halfTonesFromC;
    }

    public final int getStepsFromC() {
        return this.stepsFromC;
    }
}
