package com.prisadex.talvavik.model;

import app.core2.TalvaVikHelpers;

import app.math.Fraction;

/**
 * Values are in units where SIXTY_FOURTH is 1 and WHOLE is 64. A dotted unit is 1.5 times the
 * plain one, e.g. QUARTER 16, QUARTER_DOTTED 24.
 */
public enum DurationUnitDataModel_54 {
    WHOLE_DOTTED(TalvaVikHelpers.fromInt(96), 0, true, false),
    WHOLE(TalvaVikHelpers.fromInt(64), 0, false, false),
    HALF_DOTTED(TalvaVikHelpers.fromInt(48), 0, true, true),
    HALF(TalvaVikHelpers.fromInt(32), 0, false, true),
    QUARTER_DOTTED(TalvaVikHelpers.fromInt(24), 0, true, true),
    QUARTER(TalvaVikHelpers.fromInt(16), 0, false, true),
    EIGHTH_DOTTED(TalvaVikHelpers.fromInt(12), 1, true, true),
    EIGHTH(TalvaVikHelpers.fromInt(8), 1, false, true),
    /**
     * Takes no time (ZERO) but shares EIGHTH's lineCount of 1.
     */
    EIGHTH_GRACE_CHORD(Fraction.ZERO, 1, false, true),
    SIXTEENTH_DOTTED(TalvaVikHelpers.fromInt(6), 2, true, true),
    SIXTEENTH(TalvaVikHelpers.fromInt(4), 2, false, true),
    THIRTY_SECOND_DOTTED(TalvaVikHelpers.fromInt(3), 3, true, true),
    THIRTY_SECOND(TalvaVikHelpers.fromInt(2), 3, false, true),
    SIXTY_FOURTH(TalvaVikHelpers.fromInt(1), 4, false, true);

    private final boolean dotted;
    private final boolean hasVerticalLine;
    private final int lineCount;
    private final Fraction value;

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
