/*
 * Maps the playback start kind, FROM_LINE_START or FROM_SCORE_START, between model and data model
 * in both directions, name for name, so a round trip keeps the value.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PlaybackKindDataModel_110;
import com.prisadex.talvavik.model.PlaybackKind_110;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackKindDataModelConversionsKt {
    public static final PlaybackKindDataModel_110 toDataModel(PlaybackKind_110 playbackKind) {
        // A null input throws NullPointerException at the switch, and a constant without a case
        // throws NoWhenBranchMatchedException rather than defaulting to a start point.
        switch (playbackKind) {
            case FROM_LINE_START:
                return PlaybackKindDataModel_110.FROM_LINE_START;
            case FROM_SCORE_START:
                return PlaybackKindDataModel_110.FROM_SCORE_START;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final PlaybackKind_110 toModel(PlaybackKindDataModel_110 playbackKindDataModel) {
        switch (playbackKindDataModel) {
            case FROM_LINE_START:
                return PlaybackKind_110.FROM_LINE_START;
            case FROM_SCORE_START:
                return PlaybackKind_110.FROM_SCORE_START;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
