/*
 * Converts between duration units and their English display names, in both directions. The reverse
 * lookup does not keep its own table. It walks every unit from
 * MusicObjectModelsKt.getDurationUnitValues() and calls durationUnitName on each, so the two
 * directions agree as long as the names stay distinct.
 */
package filter;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.MusicObjectModelsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DurationUnitNamesKt {
    /**
     * Returns the display name of a unit, naming the dot and the note value spelled out. A
     * constant that has no case here throws NoWhenBranchMatchedException.
     */
    public static final String durationUnitName(DurationUnit_54 durationUnit_54) {
        Intrinsics.checkNotNullParameter(durationUnit_54, "<this>");
        switch (durationUnit_54) {
            case WHOLE_DOTTED:
                return "Dotted Whole Note";
            case WHOLE:
                return "Whole Note";
            case HALF_DOTTED:
                return "Dotted Half Note";
            case HALF:
                return "Half Note";
            case QUARTER_DOTTED:
                return "Dotted Quarter Note";
            case QUARTER:
                return "Quarter Note";
            case EIGHTH_DOTTED:
                return "Dotted Eighth Note";
            case EIGHTH:
            // The grace-chord eighth shares the plain eighth's name. So looking up "Eighth Note"
            // by name yields whichever of the two comes first in the value array.
            case EIGHTH_GRACE_CHORD:
                return "Eighth Note";
            case SIXTEENTH_DOTTED:
                return "Dotted Sixteenth Note";
            case SIXTEENTH:
                return "Sixteenth Note";
            case THIRTY_SECOND_DOTTED:
                return "Dotted Thirty Second Note";
            case THIRTY_SECOND:
                return "Thirty Second Note";
            case SIXTY_FOURTH:
                return "Sixty Fourth Note";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Searches linearly for the first unit whose display name equals the argument exactly, so case
     * and spacing must match.
     */
    public static final DurationUnit_54 durationUnitFromName(String name) {
        DurationUnit_54 durationUnit_54;
        Intrinsics.checkNotNullParameter(name, "name");
        DurationUnit_54[] durationUnitValues = MusicObjectModelsKt.getDurationUnitValues();
        int length = durationUnitValues.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                durationUnit_54 = null;
                break;
            }
            durationUnit_54 = durationUnitValues[i];
            if (Intrinsics.areEqual(durationUnitName(durationUnit_54), name)) {
                break;
            }
            i++;
        }
        if (durationUnit_54 != null) {
            return durationUnit_54;
        }
        // A name that matches no unit, for example "quarter note" in lower case, ends the search
        // with durationUnit_54 still null and throws here.
        throw new IllegalArgumentException("Error");
    }

    /**
     * Shorter alias for durationUnitFromName, with the same exception on an unknown name.
     */
    public static final DurationUnit_54 fromName(String name) {
        return durationUnitFromName(name);
    }
}
