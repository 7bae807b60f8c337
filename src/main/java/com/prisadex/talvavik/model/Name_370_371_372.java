/*
 * Gives 35 note names, seven letters in five alterations each: natural, sharp, flat, double sharp
 * and double flat. Each constant stores its step above C, its semitone distance from C and its
 * alteration, and toName_370_371_372 maps the older 21-name set into it.
 */
package com.prisadex.talvavik.model;

public enum Name_370_371_372 {
    C_NATURAL(0, 0, Alteration_370_371_372.NATURAL),
    C_SHARP(0, 1, Alteration_370_371_372.SHARP),
    C_FLAT(0, -1, Alteration_370_371_372.FLAT),
    /**
     * A double sharp adds two half tones to the natural and a double flat subtracts two. For
     * example, G_NATURAL is 7, so G_DOUBLE_SHARP is 9 and G_DOUBLE_FLAT is 5.
     */
    C_DOUBLE_SHARP(0, 2, Alteration_370_371_372.DOUBLE_SHARP),
    C_DOUBLE_FLAT(0, -2, Alteration_370_371_372.DOUBLE_FLAT),
    D_NATURAL(1, 2, Alteration_370_371_372.NATURAL),
    D_SHARP(1, 3, Alteration_370_371_372.SHARP),
    D_FLAT(1, 1, Alteration_370_371_372.FLAT),
    D_DOUBLE_SHARP(1, 4, Alteration_370_371_372.DOUBLE_SHARP),
    D_DOUBLE_FLAT(1, 0, Alteration_370_371_372.DOUBLE_FLAT),
    E_NATURAL(2, 4, Alteration_370_371_372.NATURAL),
    E_SHARP(2, 5, Alteration_370_371_372.SHARP),
    E_FLAT(2, 3, Alteration_370_371_372.FLAT),
    E_DOUBLE_SHARP(2, 6, Alteration_370_371_372.DOUBLE_SHARP),
    E_DOUBLE_FLAT(2, 2, Alteration_370_371_372.DOUBLE_FLAT),
    F_NATURAL(3, 5, Alteration_370_371_372.NATURAL),
    F_SHARP(3, 6, Alteration_370_371_372.SHARP),
    F_FLAT(3, 4, Alteration_370_371_372.FLAT),
    F_DOUBLE_SHARP(3, 7, Alteration_370_371_372.DOUBLE_SHARP),
    F_DOUBLE_FLAT(3, 3, Alteration_370_371_372.DOUBLE_FLAT),
    G_NATURAL(4, 7, Alteration_370_371_372.NATURAL),
    G_SHARP(4, 8, Alteration_370_371_372.SHARP),
    G_FLAT(4, 6, Alteration_370_371_372.FLAT),
    G_DOUBLE_SHARP(4, 9, Alteration_370_371_372.DOUBLE_SHARP),
    G_DOUBLE_FLAT(4, 5, Alteration_370_371_372.DOUBLE_FLAT),
    A_NATURAL(5, 9, Alteration_370_371_372.NATURAL),
    A_SHARP(5, 10, Alteration_370_371_372.SHARP),
    A_FLAT(5, 8, Alteration_370_371_372.FLAT),
    A_DOUBLE_SHARP(5, 11, Alteration_370_371_372.DOUBLE_SHARP),
    A_DOUBLE_FLAT(5, 7, Alteration_370_371_372.DOUBLE_FLAT),
    B_NATURAL(6, 11, Alteration_370_371_372.NATURAL),
    B_SHARP(6, 12, Alteration_370_371_372.SHARP),
    B_FLAT(6, 10, Alteration_370_371_372.FLAT),
    B_DOUBLE_SHARP(6, 13, Alteration_370_371_372.DOUBLE_SHARP),
    B_DOUBLE_FLAT(6, 9, Alteration_370_371_372.DOUBLE_FLAT),
    ;

    /**
     * The constructor receives the alteration after the two numbers, so its parameter order
     * differs from the order of these declarations.
     */
    private final Alteration_370_371_372 alteration;
    /**
     * Spans -2 for C_DOUBLE_FLAT up to 13 for B_DOUBLE_SHARP. Several names share a value, such as
     * E_DOUBLE_SHARP and F_SHARP, which are both 6.
     */
    private final int halfTonesFromC;
    /**
     * Stays fixed per letter from C at 0 to B at 6, so it separates names that share half tones,
     * such as E_DOUBLE_SHARP at 2 and F_SHARP at 3.
     */
    private final int stepsFromC;

    Name_370_371_372(int stepsFromC, int halfTonesFromC, Alteration_370_371_372 alteration) {
        this.stepsFromC = stepsFromC;
        this.halfTonesFromC = halfTonesFromC;
        this.alteration = alteration;
    }

    public final Alteration_370_371_372 getAlteration() {
        return this.alteration;
    }

    public final int getHalfTonesFromC() {
        return this.halfTonesFromC;
    }

    public final int getStepsFromC() {
        return this.stepsFromC;
    }
}
