/*
 * Gives the 21 note names built from seven letters in natural, sharp and flat forms. It is the
 * name type that Note_237_238 carries and that toName_370_371_372 converts.
 */
package com.prisadex.talvavik.model;

public enum Name_17 {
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
     * The alteration is passed last to the constructor, after both numbers, although it is
     * declared first here.
     */
    private final Alteration_17 alteration;
    /**
     * Equals the natural letter's offset shifted by one half tone for a sharp or a flat. For
     * example, F_FLAT is 5 minus 1, which is 4, and equals E_NATURAL.
     */
    private final int halfTonesFromC;
    /**
     * Holds the letter's position counted from C, running from 0 to 6, which stays the same
     * whatever the alteration.
     */
    private final int stepsFromC;

    Name_17(int stepsFromC, int halfTonesFromC, Alteration_17 alteration) {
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
