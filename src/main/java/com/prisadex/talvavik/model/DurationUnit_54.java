/*
 * Fourteen duration units with a Fraction value, line count, dotted flag and vertical-line flag,
 * plus a companion that finds a unit by its value. Unlike DurationUnit_17, it includes
 * EIGHTH_GRACE_CHORD between EIGHTH and SIXTEENTH_DOTTED. Because of that, ordinals from
 * SIXTEENTH_DOTTED on sit one higher than in DurationUnit_17.
 */
package com.prisadex.talvavik.model;


import app.math.Fraction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.NullChecks;

public enum DurationUnit_54 {
    WHOLE_DOTTED(new Fraction(96, 1), 0, true, false),
    WHOLE(new Fraction(64, 1), 0, false, false),
    HALF_DOTTED(new Fraction(48, 1), 0, true, true),
    HALF(new Fraction(32, 1), 0, false, true),
    QUARTER_DOTTED(new Fraction(24, 1), 0, true, true),
    QUARTER(new Fraction(16, 1), 0, false, true),
    EIGHTH_DOTTED(new Fraction(12, 1), 1, true, true),
    EIGHTH(new Fraction(8, 1), 1, false, true),
    /**
     * The only unit without a positive value, since its value is Fraction.ZERO.
     */
    EIGHTH_GRACE_CHORD(Fraction.ZERO, 1, false, true),
    SIXTEENTH_DOTTED(new Fraction(6, 1), 2, true, true),
    SIXTEENTH(new Fraction(4, 1), 2, false, true),
    THIRTY_SECOND_DOTTED(new Fraction(3, 1), 3, true, true),
    THIRTY_SECOND(new Fraction(2, 1), 3, false, true),
    SIXTY_FOURTH(new Fraction(1, 1), 4, false, true);

    public static final Companion Companion = new Companion(null);
    private final boolean dotted;
    private final boolean hasVerticalLine;
    private final int lineCount;
    private final Fraction value;

    /**
     * Arguments come as value, lineCount, dotted, hasVerticalLine. For example, SIXTEENTH_DOTTED
     * is (6, 2, true, true).
     */
    DurationUnit_54(Fraction value, int lineCount, boolean dotted, boolean hasVerticalLine) {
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

    public static final class Companion {
        private Companion() {
        }

        // Marker constructor used to create the single static instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DurationUnit_54 fromValue(Fraction value) {
            NullChecks.checkParameterNotNull(value, "value");
            // Linear scan in declaration order in which the first equal value wins. For example,
            // new Fraction(2, 1) returns THIRTY_SECOND.
            for (DurationUnit_54 durationUnit_54 : DurationUnit_54.values()) {
                if (NullChecks.areEqual(durationUnit_54.getValue(), value)) {
                    return durationUnit_54;
                }
            }
            // The message gives numerator and denominator separated by a space, as in "Invalid
            // value 5 1" for five over one.
            throw new IllegalArgumentException("Invalid value " + value.numerator + " " + value.denominator);
        }
    }
}
