/*
 * Translates note durations between the in-memory DurationUnit_54 enum and the data model's
 * DurationUnitDataModel_54 enum, in both directions, by pairing constants that share a name.
 * toDataModel and toModel each list the same 14 constants and undo each other for every one of
 * them. For example, HALF_DOTTED goes to the data model's HALF_DOTTED and comes back as
 * HALF_DOTTED. Both methods pass their argument through NullChecks before switching, and both end
 * in a default branch that throws Kotlin's NoWhenBranchMatchedException.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DurationUnitDataModel_54;
import com.prisadex.talvavik.model.DurationUnit_54;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

public final class DurationUnitDataModelConversionsKt {
    /**
     * Dotted lengths and the grace-chord eighth are separate constants, so each needs its own
     * case. A DurationUnit_54 constant with no case here falls through to the default and throws
     * instead of being mapped.
     */
    public static final DurationUnitDataModel_54 toDataModel(DurationUnit_54 durationUnit) {
        // The check runs before the switch. A null that got past it would still make the enum
        // switch throw NullPointerException.
        NullChecks.checkParameterNotNull(durationUnit, "<this>");
        switch (durationUnit) {
            case WHOLE_DOTTED:
                return DurationUnitDataModel_54.WHOLE_DOTTED;
            case WHOLE:
                return DurationUnitDataModel_54.WHOLE;
            case HALF_DOTTED:
                return DurationUnitDataModel_54.HALF_DOTTED;
            case HALF:
                return DurationUnitDataModel_54.HALF;
            case QUARTER_DOTTED:
                return DurationUnitDataModel_54.QUARTER_DOTTED;
            case QUARTER:
                return DurationUnitDataModel_54.QUARTER;
            case EIGHTH_DOTTED:
                return DurationUnitDataModel_54.EIGHTH_DOTTED;
            case EIGHTH:
                return DurationUnitDataModel_54.EIGHTH;
            case EIGHTH_GRACE_CHORD:
                return DurationUnitDataModel_54.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnitDataModel_54.SIXTEENTH_DOTTED;
            case SIXTEENTH:
                return DurationUnitDataModel_54.SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
                return DurationUnitDataModel_54.THIRTY_SECOND_DOTTED;
            case THIRTY_SECOND:
                return DurationUnitDataModel_54.THIRTY_SECOND;
            case SIXTY_FOURTH:
                return DurationUnitDataModel_54.SIXTY_FOURTH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Mirrors toDataModel, and every case here must stay paired with one there. Renaming or adding
     * a constant on either enum breaks the round trip, and an unmatched data-model constant throws
     * NoWhenBranchMatchedException rather than returning a default.
     */
    public static final DurationUnit_54 toModel(DurationUnitDataModel_54 durationUnitDataModel) {
        NullChecks.checkParameterNotNull(durationUnitDataModel, "<this>");
        switch (durationUnitDataModel) {
            case WHOLE_DOTTED:
                return DurationUnit_54.WHOLE_DOTTED;
            case WHOLE:
                return DurationUnit_54.WHOLE;
            case HALF_DOTTED:
                return DurationUnit_54.HALF_DOTTED;
            case HALF:
                return DurationUnit_54.HALF;
            case QUARTER_DOTTED:
                return DurationUnit_54.QUARTER_DOTTED;
            case QUARTER:
                return DurationUnit_54.QUARTER;
            case EIGHTH_DOTTED:
                return DurationUnit_54.EIGHTH_DOTTED;
            case EIGHTH:
                return DurationUnit_54.EIGHTH;
            case EIGHTH_GRACE_CHORD:
                return DurationUnit_54.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnit_54.SIXTEENTH_DOTTED;
            case SIXTEENTH:
                return DurationUnit_54.SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
                return DurationUnit_54.THIRTY_SECOND_DOTTED;
            case THIRTY_SECOND:
                return DurationUnit_54.THIRTY_SECOND;
            case SIXTY_FOURTH:
                return DurationUnit_54.SIXTY_FOURTH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
