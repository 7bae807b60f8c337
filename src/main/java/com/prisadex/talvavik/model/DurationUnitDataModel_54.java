/*
 * Duration units, each with a Fraction value, a line count, a dotted flag and a vertical-line
 * flag. Values run from SIXTY_FOURTH at 1 to WHOLE at 64, and a dotted unit is 1.5 times its plain
 * unit, as with QUARTER_DOTTED at 24 = 16 × 1.5. The line count is 0 for QUARTER and longer and
 * rises by one per halving, up to 4. EIGHTH_GRACE_CHORD has a zero value.
 */
package com.prisadex.talvavik.model;


import app.math.Fraction;

public enum DurationUnitDataModel_54 {
    WHOLE_DOTTED(new Fraction(96, 1), 0, true, false),
    WHOLE(new Fraction(64, 1), 0, false, false),
    HALF_DOTTED(new Fraction(48, 1), 0, true, true),
    HALF(new Fraction(32, 1), 0, false, true),
    QUARTER_DOTTED(new Fraction(24, 1), 0, true, true),
    QUARTER(new Fraction(16, 1), 0, false, true),
    EIGHTH_DOTTED(new Fraction(12, 1), 1, true, true),
    EIGHTH(new Fraction(8, 1), 1, false, true),
    EIGHTH_GRACE_CHORD(Fraction.ZERO, 1, false, true),
    SIXTEENTH_DOTTED(new Fraction(6, 1), 2, true, true),
    SIXTEENTH(new Fraction(4, 1), 2, false, true),
    THIRTY_SECOND_DOTTED(new Fraction(3, 1), 3, true, true),
    THIRTY_SECOND(new Fraction(2, 1), 3, false, true),
    SIXTY_FOURTH(new Fraction(1, 1), 4, false, true);

    private final boolean dotted;
    private final boolean hasVerticalLine;
    private final int lineCount;
    private final Fraction value;

    /**
     * Argument order is value, lineCount, dotted, then hasVerticalLine. WHOLE and WHOLE_DOTTED are
     * the only units whose hasVerticalLine is false.
     */
    DurationUnitDataModel_54(Fraction value, int lineCount, boolean dotted, boolean hasVerticalLine) {
        this.value = value;
        this.lineCount = lineCount;
        this.dotted = dotted;
        this.hasVerticalLine = hasVerticalLine;
    }

    public final boolean getDotted() {
        return this.dotted;
    }

    public final boolean getHasVerticalLine() {
        return this.hasVerticalLine;
    }

    public final int getLineCount() {
        return this.lineCount;
    }

    public final Fraction getValue() {
        return this.value;
    }
}
