/*
 * Duration and time arithmetic for the score model. One group of methods converts between dotted
 * and undotted duration units. Another turns a duration with its tuplet signature into a length,
 * using TalvaVikHelpers fraction arithmetic. The bar helpers measure each bar with
 * timeSignatureLength and sum those lengths from bar 0 to place bars on one score-wide time line.
 * The alias methods at the end only forward to these.
 */
package filter;

import app.core2.TalvaVikHelpers;

import app.math.Fraction;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.model.TupletSignature_54;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DurationUtilsKt {

    /**
     * Adds a dot to a unit. Units that are already dotted map to themselves. EIGHTH_GRACE_CHORD
     * and SIXTY_FOURTH also map to themselves because they have no dotted counterpart here, so a
     * dot toggle leaves them unchanged.
     */
    public static final DurationUnit_54 toDottedUnit(DurationUnit_54 durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "<this>");
        switch (durationUnit) {
            case WHOLE_DOTTED:
                return DurationUnit_54.WHOLE_DOTTED;
            case WHOLE:
                return DurationUnit_54.WHOLE_DOTTED;
            case HALF_DOTTED:
                return DurationUnit_54.HALF_DOTTED;
            case HALF:
                return DurationUnit_54.HALF_DOTTED;
            case QUARTER_DOTTED:
                return DurationUnit_54.QUARTER_DOTTED;
            case QUARTER:
                return DurationUnit_54.QUARTER_DOTTED;
            case EIGHTH_DOTTED:
                return DurationUnit_54.EIGHTH_DOTTED;
            case EIGHTH:
                return DurationUnit_54.EIGHTH_DOTTED;
            case EIGHTH_GRACE_CHORD:
                return DurationUnit_54.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnit_54.SIXTEENTH_DOTTED;
            case SIXTEENTH:
                return DurationUnit_54.SIXTEENTH_DOTTED;
            case THIRTY_SECOND_DOTTED:
                return DurationUnit_54.THIRTY_SECOND_DOTTED;
            case THIRTY_SECOND:
                return DurationUnit_54.THIRTY_SECOND_DOTTED;
            case SIXTY_FOURTH:
                return DurationUnit_54.SIXTY_FOURTH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final DurationUnit_54 toUndottedUnit(DurationUnit_54 durationUnit) {
        Intrinsics.checkNotNullParameter(durationUnit, "<this>");
        switch (durationUnit) {
            case WHOLE_DOTTED:
                return DurationUnit_54.WHOLE;
            case WHOLE:
                return DurationUnit_54.WHOLE;
            case HALF_DOTTED:
                return DurationUnit_54.HALF;
            case HALF:
                return DurationUnit_54.HALF;
            case QUARTER_DOTTED:
                return DurationUnit_54.QUARTER;
            case QUARTER:
                return DurationUnit_54.QUARTER;
            case EIGHTH_DOTTED:
                return DurationUnit_54.EIGHTH;
            case EIGHTH:
                return DurationUnit_54.EIGHTH;
            case EIGHTH_GRACE_CHORD:
                return DurationUnit_54.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnit_54.SIXTEENTH;
            case SIXTEENTH:
                return DurationUnit_54.SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
                return DurationUnit_54.THIRTY_SECOND;
            case THIRTY_SECOND:
                return DurationUnit_54.THIRTY_SECOND;
            case SIXTY_FOURTH:
                return DurationUnit_54.SIXTY_FOURTH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Length of a bar in the units' own value scale: the denominator picks the unit and the
     * numerator multiplies its value. For example, 3/8 gives 3 × EIGHTH.getValue().
     */
    public static final Fraction timeSignatureValue(TimeSignature_17 timeSignature_17) {
        Intrinsics.checkNotNullParameter(timeSignature_17, "<this>");
        int denominator = timeSignature_17.getDenominator();
        // Only denominators 2, 4, 8, 16, 32 and 64 map to a unit. Anything else, including 1,
        // leaves null and throws with the denominator in the message.
        DurationUnit_54 durationUnit_54 = denominator != 2 ? denominator != 4 ? denominator != 8 ? denominator != 16 ? denominator != 32 ? denominator != 64 ? null : DurationUnit_54.SIXTY_FOURTH : DurationUnit_54.THIRTY_SECOND : DurationUnit_54.SIXTEENTH : DurationUnit_54.EIGHTH : DurationUnit_54.QUARTER : DurationUnit_54.HALF;
        if (durationUnit_54 != null) {
            return TalvaVikHelpers.multiplyByInt(timeSignature_17.getNumerator(), durationUnit_54.getValue());
        }
        throw new IllegalArgumentException("Error " + timeSignature_17.getDenominator());
    }

    /**
     * Counts the bar in sixty-fourth notes as numerator × 64 / denominator: 4/4 gives 64, 3/4
     * gives 192/4 = 48, and 6/8 gives 48. The long multiplier keeps the product in long
     * arithmetic.
     */
    public static final Fraction timeSignatureLength(TimeSignature_17 timeSignature) {
        Intrinsics.checkNotNullParameter(timeSignature, "timeSignature");
        return new Fraction(timeSignature.getNumerator() * 64L, timeSignature.getDenominator());
    }

    /**
     * Length of a duration with its tuplet applied: unit value × (bottomCount × bottomUnit) /
     * (topCount × topUnit). For a triplet of 3 eighths in the time of 2 eighths, an eighth becomes
     * eighth × 2/3.
     */
    public static final Fraction totalDurationValue(Duration_54 duration_54) {
        Intrinsics.checkNotNullParameter(duration_54, "<this>");
        // With the default 1 quarter : 1 quarter signature the ratio is 1, so the unit value is
        // returned directly without fraction arithmetic. The result is the same as the general
        // formula.
        if (duration_54.getTupletSignature().getTupletTopCount() == 1 && duration_54.getTupletSignature().getTupletBottomCount() == 1) {
            DurationUnit_54 durationUnit_54 = DurationUnit_54.QUARTER;
            if (duration_54.getTupletSignature().getTupletTopDurationUnit() == durationUnit_54 && duration_54.getTupletSignature().getTupletBottomDurationUnit() == durationUnit_54) {
                return duration_54.getDurationUnit().getValue();
            }
        }
        Fraction fractionMultiplyFraction = TalvaVikHelpers.multiplyFraction(duration_54.getDurationUnit().getValue(), tupletValue(duration_54.getTupletSignature()));
        TupletSignature_54 tupletSignature_54 = duration_54.getTupletSignature();
        Intrinsics.checkNotNullParameter(tupletSignature_54, "<this>");
        return TalvaVikHelpers.divideFraction(fractionMultiplyFraction, TalvaVikHelpers.multiplyByInt(tupletSignature_54.getTupletTopCount(), tupletSignature_54.getTupletTopDurationUnit().getValue()));
    }

    /**
     * The bottom side of the tuplet ratio, bottomCount × bottomUnit value. It is the numerator
     * factor in totalDurationValue.
     */
    public static final Fraction tupletValue(TupletSignature_54 tupletSignature_54) {
        Intrinsics.checkNotNullParameter(tupletSignature_54, "<this>");
        return TalvaVikHelpers.multiplyByInt(tupletSignature_54.getTupletBottomCount(), tupletSignature_54.getTupletBottomDurationUnit().getValue());
    }

    public static final Fraction durationUnitValue(Duration_54 duration_54) {
        Intrinsics.checkNotNullParameter(duration_54, "<this>");
        return duration_54.getDurationUnit().getValue();
    }

    /**
     * Wraps a bare unit in a Duration_54 that carries the neutral 1:1 quarter tuplet, so
     * totalDurationValue takes its fast path for it.
     */
    public static final Duration_54 createDuration(DurationUnit_54 durationUnit_54) {
        Intrinsics.checkNotNullParameter(durationUnit_54, "<this>");
        return new Duration_54(durationUnit_54, false, defaultTupletSignature());
    }

    public static final TupletSignature_54 defaultTupletSignature() {
        DurationUnit_54 durationUnit_54 = DurationUnit_54.QUARTER;
        return new TupletSignature_54(1, durationUnit_54, 1, durationUnit_54);
    }

    /**
     * Offset of bar i from the score start in sixty-fourths, summing the lengths of all earlier
     * bars. With bars of 4/4 and 3/4, bar 0 starts at 0 and bar 1 at 64. An index that is negative
     * or not below the bar count never matches and throws. Each call walks from bar 0.
     */
    public static final Fraction barStart(int i, SheetMusic_499_500_501 sheetMusic) {
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        Fraction ZERO = Fraction.ZERO;
        Fraction accumulator = Fraction.ZERO;
        int iSize = sheetMusic.getBarColumns().size();
        for (int i2 = 0; i2 < iSize; i2++) {
            if (i2 == i) {
                return accumulator;
            }
            accumulator = TalvaVikHelpers.addFraction(accumulator, timeSignatureLength(((BarColumn_499_500_501) sheetMusic.getBarColumns().get(i2)).getTimeSignature()));
        }
        throw new IllegalArgumentException("Error");
    }

    /**
     * Exclusive end of bar i: its start plus its own length. With the 4/4, 3/4 example, bar 1 ends
     * at 64 + 48 = 112. Out-of-range indices throw as in barStart.
     */
    public static final Fraction barEnd(int i, SheetMusic_499_500_501 sheetMusic) {
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        Fraction ZERO = Fraction.ZERO;
        Fraction accumulator = Fraction.ZERO;
        int iSize = sheetMusic.getBarColumns().size();
        for (int i2 = 0; i2 < iSize; i2++) {
            Fraction fractionTimeSignatureLength = timeSignatureLength(((BarColumn_499_500_501) sheetMusic.getBarColumns().get(i2)).getTimeSignature());
            if (i2 == i) {
                return TalvaVikHelpers.addFraction(accumulator, fractionTimeSignatureLength);
            }
            accumulator = TalvaVikHelpers.addFraction(accumulator, fractionTimeSignatureLength);
        }
        throw new IllegalArgumentException("Error");
    }

    /**
     * Finds the bar whose half-open range [start, end) contains the position. A position of 64 in
     * the 4/4, 3/4 example lands in bar 1, not bar 0. Negative positions and positions at or past
     * the last bar's end give null. Every iteration reruns barStart and barEnd from bar 0, so the
     * cost grows with the square of the bar count.
     */
    public static final Integer barIndexAt(Fraction fraction, SheetMusic_499_500_501 sheetMusic) {
        Intrinsics.checkNotNullParameter(sheetMusic, "sheetMusic");
        int iSize = sheetMusic.getBarColumns().size();
        for (int i = 0; i < iSize; i++) {
            Fraction fractionBarStart = barStart(i, sheetMusic);
            Fraction fractionBarEnd = barEnd(i, sheetMusic);
            if (fraction.compareTo(fractionBarStart) >= 0 && fraction.compareTo(fractionBarEnd) < 0) {
                return Integer.valueOf(i);
            }
        }
        return null;
    }

    /** The length of a duration, tuplet included: totalDurationValue under the name the layout uses. */
    public static final Fraction totalLength(Duration_54 duration) {
        return totalDurationValue(duration);
    }

    /**
     * Second alias for totalDurationValue, giving the same tuplet-adjusted length.
     */
    public static final Fraction toFraction(Duration_54 duration) {
        return totalDurationValue(duration);
    }

    /** The neutral tuplet signature: defaultTupletSignature. */
    public static final TupletSignature_54 noTuplet() {
        return defaultTupletSignature();
    }

    public static final DurationUnit_54 withDot(DurationUnit_54 durationUnit) {
        return toDottedUnit(durationUnit);
    }

    /**
     * Alias for toUndottedUnit, with the same fixed points.
     */
    public static final DurationUnit_54 withoutDot(DurationUnit_54 durationUnit) {
        return toUndottedUnit(durationUnit);
    }

    /** The dot toggle on a selection: a dotted unit steps to its undotted form. */
    public static final DurationUnit_54 stepFromDotted(DurationUnit_54 durationUnit) {
        return toUndottedUnit(durationUnit);
    }

    /** The dot toggle on a selection: an undotted unit steps to its dotted form. */
    public static final DurationUnit_54 stepFromUndotted(DurationUnit_54 durationUnit) {
        return toDottedUnit(durationUnit);
    }
}
