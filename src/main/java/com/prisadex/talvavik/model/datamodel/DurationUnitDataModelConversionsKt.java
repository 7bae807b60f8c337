package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.DurationUnitDataModel;
import com.prisadex.talvavik.model.DurationUnit;

import kotlin.NoWhenBranchMatchedException;

import util.NullChecks;

/**
 * Maps each duration constant to the constant of the same name in the other enum. A value
 * therefore survives a round trip through toDataModel and then toModel unchanged.
 */
public final class DurationUnitDataModelConversionsKt {
    /**
     * Null is rejected here, reported under the name "<this>". Otherwise the switch would fail
     * with a bare NullPointerException.
     */
    public static final DurationUnitDataModel toDataModel(DurationUnit durationUnit) {
        NullChecks.checkParameterNotNull(durationUnit, "<this>");
        switch (durationUnit) {
            case WHOLE_DOTTED:
                return DurationUnitDataModel.WHOLE_DOTTED;
            case WHOLE:
                return DurationUnitDataModel.WHOLE;
            case HALF_DOTTED:
                return DurationUnitDataModel.HALF_DOTTED;
            case HALF:
                return DurationUnitDataModel.HALF;
            case QUARTER_DOTTED:
                return DurationUnitDataModel.QUARTER_DOTTED;
            case QUARTER:
                return DurationUnitDataModel.QUARTER;
            case EIGHTH_DOTTED:
                return DurationUnitDataModel.EIGHTH_DOTTED;
            case EIGHTH:
                return DurationUnitDataModel.EIGHTH;
            case EIGHTH_GRACE_CHORD:
                return DurationUnitDataModel.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnitDataModel.SIXTEENTH_DOTTED;
            case SIXTEENTH:
                return DurationUnitDataModel.SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
                return DurationUnitDataModel.THIRTY_SECOND_DOTTED;
            case THIRTY_SECOND:
                return DurationUnitDataModel.THIRTY_SECOND;
            case SIXTY_FOURTH:
                return DurationUnitDataModel.SIXTY_FOURTH;
            // Reached only by a constant with no case above. A duration added to either enum
            // without a matching case here makes conversion throw instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Exact inverse of toDataModel. The two switches must list the same fourteen pairs.
     */
    public static final DurationUnit toModel(DurationUnitDataModel durationUnitDataModel) {
        NullChecks.checkParameterNotNull(durationUnitDataModel, "<this>");
        switch (durationUnitDataModel) {
            case WHOLE_DOTTED:
                return DurationUnit.WHOLE_DOTTED;
            case WHOLE:
                return DurationUnit.WHOLE;
            case HALF_DOTTED:
                return DurationUnit.HALF_DOTTED;
            case HALF:
                return DurationUnit.HALF;
            case QUARTER_DOTTED:
                return DurationUnit.QUARTER_DOTTED;
            case QUARTER:
                return DurationUnit.QUARTER;
            case EIGHTH_DOTTED:
                return DurationUnit.EIGHTH_DOTTED;
            case EIGHTH:
                return DurationUnit.EIGHTH;
            case EIGHTH_GRACE_CHORD:
                return DurationUnit.EIGHTH_GRACE_CHORD;
            case SIXTEENTH_DOTTED:
                return DurationUnit.SIXTEENTH_DOTTED;
            case SIXTEENTH:
                return DurationUnit.SIXTEENTH;
            case THIRTY_SECOND_DOTTED:
                return DurationUnit.THIRTY_SECOND_DOTTED;
            case THIRTY_SECOND:
                return DurationUnit.THIRTY_SECOND;
            case SIXTY_FOURTH:
                return DurationUnit.SIXTY_FOURTH;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
