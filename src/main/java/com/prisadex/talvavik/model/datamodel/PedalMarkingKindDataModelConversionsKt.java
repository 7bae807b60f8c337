/*
 * Maps pedal marking kinds, PEDAL_DOWN and PEDAL_UP, between model and data model in both
 * directions. PedalMarkingDataModelConversionsKt calls these for the kind of each marking it
 * converts.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PedalMarkingKindDataModel_255_256;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;

import kotlin.NoWhenBranchMatchedException;

public final class PedalMarkingKindDataModelConversionsKt {
    public static final PedalMarkingKindDataModel_255_256 toDataModel(PedalMarkingKind_255_256 pedalMarkingKind) {
        // A null kind throws NullPointerException here, so a pedal marking must carry a kind to be
        // converted.
        switch (pedalMarkingKind) {
            case PEDAL_DOWN:
                return PedalMarkingKindDataModel_255_256.PEDAL_DOWN;
            case PEDAL_UP:
                return PedalMarkingKindDataModel_255_256.PEDAL_UP;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PedalMarkingKind_255_256 toModel(PedalMarkingKindDataModel_255_256 pedalMarkingKindDataModel) {
        switch (pedalMarkingKindDataModel) {
            case PEDAL_DOWN:
                return PedalMarkingKind_255_256.PEDAL_DOWN;
            case PEDAL_UP:
                return PedalMarkingKind_255_256.PEDAL_UP;
            // Unmatched constants throw rather than fall back to either pedal state.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
