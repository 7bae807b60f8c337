/*
 * Thirteen duration units with the same values as DurationUnit_54, minus EIGHTH_GRACE_CHORD. A
 * companion finds the unit for a given Fraction value. Every value here is distinct and nonzero,
 * so a lookup matches at most one unit.
 */
package com.prisadex.talvavik.model;


import app.math.Fraction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.NullChecks;

public enum DurationUnit_17 {
    WHOLE_DOTTED(new Fraction(96, 1), 0, true, false),
    WHOLE(new Fraction(64, 1), 0, false, false),
    HALF_DOTTED(new Fraction(48, 1), 0, true, true),
    HALF(new Fraction(32, 1), 0, false, true),
    QUARTER_DOTTED(new Fraction(24, 1), 0, true, true),
    QUARTER(new Fraction(16, 1), 0, false, true),
    EIGHTH_DOTTED(new Fraction(12, 1), 1, true, true),
    EIGHTH(new Fraction(8, 1), 1, false, true),
    SIXTEENTH_DOTTED(new Fraction(6, 1), 2, true, true),
    SIXTEENTH(new Fraction(4, 1), 2, false, true),
    THIRTY_SECOND_DOTTED(new Fraction(3, 1), 3, true, true),
    THIRTY_SECOND(new Fraction(2, 1), 3, false, true),
    SIXTY_FOURTH(new Fraction(1, 1), 4, false, true);

    /**
     * The single shared lookup object, used as DurationUnit_17.Companion.fromValue.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean dotted;
    private final boolean hasVerticalLine;
    private final int lineCount;
    private final Fraction value;

    /**
     * Arguments come as value, lineCount, dotted, hasVerticalLine. For example, EIGHTH is (8, 1,
     * false, true).
     */
    DurationUnit_17(Fraction value, int lineCount, boolean dotted, boolean hasVerticalLine) {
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

        /**
         * Scans values() in declaration order and returns the first unit whose value equals the
         * argument under NullChecks.areEqual. For example, new Fraction(24, 1) gives
         * QUARTER_DOTTED.
         */
        public final DurationUnit_17 fromValue(Fraction value) {
            NullChecks.checkParameterNotNull(value, "value");
            for (DurationUnit_17 durationUnit_17 : DurationUnit_17.values()) {
                if (NullChecks.areEqual(durationUnit_17.getValue(), value)) {
                    return durationUnit_17;
                }
            }
            // A value missing from the table, such as zero, ends the scan here with the value in
            // the message.
            throw new IllegalArgumentException("Invalid value " + value);
        }
    }
}
