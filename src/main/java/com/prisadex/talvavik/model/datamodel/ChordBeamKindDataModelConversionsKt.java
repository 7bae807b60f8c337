/*
 * Maps chord beam kinds between the model and data-model enums by constant name, in both
 * directions over the same five cases. The AUTO_ constants are carried across as their own values,
 * not folded into CONNECTED or DISCONNECTED, so the distinction survives a round trip.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.ChordBeamKindDataModel_128;
import com.prisadex.talvavik.model.ChordBeamKind_128;

import kotlin.NoWhenBranchMatchedException;

import checks.NullChecks;

public final class ChordBeamKindDataModelConversionsKt {
    public static final ChordBeamKindDataModel_128 toDataModel(ChordBeamKind_128 chordBeamKind_128) {
        NullChecks.checkNotNullParameter(chordBeamKind_128, "<this>");
        // An unlisted constant reaches the default branch and throws NoWhenBranchMatchedException
        // instead of returning null.
        switch (chordBeamKind_128) {
            case CONNECTED:
                return ChordBeamKindDataModel_128.CONNECTED;
            case DISCONNECTED:
                return ChordBeamKindDataModel_128.DISCONNECTED;
            case AUTO_CONNECTED:
                return ChordBeamKindDataModel_128.AUTO_CONNECTED;
            case AUTO_DISCONNECTED:
                return ChordBeamKindDataModel_128.AUTO_DISCONNECTED;
            case AUTO_UNASSIGNED:
                return ChordBeamKindDataModel_128.AUTO_UNASSIGNED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final ChordBeamKind_128 toModel(ChordBeamKindDataModel_128 chordBeamKindDataModel_128) {
        NullChecks.checkNotNullParameter(chordBeamKindDataModel_128, "<this>");
        // Uses the same five pairs in the other direction, so AUTO_UNASSIGNED, for example, comes
        // back as AUTO_UNASSIGNED.
        switch (chordBeamKindDataModel_128) {
            case CONNECTED:
                return ChordBeamKind_128.CONNECTED;
            case DISCONNECTED:
                return ChordBeamKind_128.DISCONNECTED;
            case AUTO_CONNECTED:
                return ChordBeamKind_128.AUTO_CONNECTED;
            case AUTO_DISCONNECTED:
                return ChordBeamKind_128.AUTO_DISCONNECTED;
            case AUTO_UNASSIGNED:
                return ChordBeamKind_128.AUTO_UNASSIGNED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
