/*
 * Maps each DurationUnit_17 constant to the same-named DurationUnit_54 constant. DurationUnit_17
 * lacks EIGHTH_GRACE_CHORD, so that target is never produced. Positions after EIGHTH also differ
 * by one between the enums: source ordinal 8, SIXTEENTH_DOTTED, is target ordinal 9. Because the
 * mapping goes by name, the shift does not affect results.
 */
package com.prisadex.talvavik.model;

import kotlin.NoWhenBranchMatchedException;

import runtime.NullChecks;

public final class DurationUnitConversionsKt {
    public static final DurationUnit_54 toDurationUnit_54(DurationUnit_17 durationUnit_17) {
        DurationUnit_54 durationUnit_54;
        NullChecks.checkParameterNotNull(durationUnit_17, "<this>");
        // Cases 0 to 12 follow DurationUnit_17's thirteen constants in declaration order.
        // Reordering that enum would map units wrongly without any error.
        switch (durationUnit_17.ordinal()) {
            case 0:
                durationUnit_54 = DurationUnit_54.WHOLE_DOTTED;
                break;
            case 1:
                durationUnit_54 = DurationUnit_54.WHOLE;
                break;
            case 2:
                durationUnit_54 = DurationUnit_54.HALF_DOTTED;
                break;
            case 3:
                durationUnit_54 = DurationUnit_54.HALF;
                break;
            case 4:
                durationUnit_54 = DurationUnit_54.QUARTER_DOTTED;
                break;
            case 5:
                durationUnit_54 = DurationUnit_54.QUARTER;
                break;
            case 6:
                durationUnit_54 = DurationUnit_54.EIGHTH_DOTTED;
                break;
            case 7:
                durationUnit_54 = DurationUnit_54.EIGHTH;
                break;
            case 8:
                durationUnit_54 = DurationUnit_54.SIXTEENTH_DOTTED;
                break;
            case 9:
                durationUnit_54 = DurationUnit_54.SIXTEENTH;
                break;
            case 10:
                durationUnit_54 = DurationUnit_54.THIRTY_SECOND_DOTTED;
                break;
            case 11:
                durationUnit_54 = DurationUnit_54.THIRTY_SECOND;
                break;
            case 12:
                durationUnit_54 = DurationUnit_54.SIXTY_FOURTH;
                break;
            default:
                // Any ordinal outside 0 to 12 ends here.
                throw new NoWhenBranchMatchedException();
        }
        return durationUnit_54;
    }
}
