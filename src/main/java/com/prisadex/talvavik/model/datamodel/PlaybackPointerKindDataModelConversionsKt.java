/*
 * Converts the playback pointer kind from its data-model enum to the model enum only; this class
 * offers no reverse direction.
 */
package com.prisadex.talvavik.model.datamodel;

import com.prisadex.talvavik.model.PlaybackPointerKindDataModel_110;
import com.prisadex.talvavik.model.PlaybackPointerKind_110;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackPointerKindDataModelConversionsKt {
    public static final PlaybackPointerKind_110 toModel(PlaybackPointerKindDataModel_110 playbackPointerKindDataModel) {
        switch (playbackPointerKindDataModel) {
            case SCROLLING_LINE:
                return PlaybackPointerKind_110.SCROLLING_LINE;
            case HIGHLIGHT_NOTES:
                return PlaybackPointerKind_110.HIGHLIGHT_NOTES;
            // SCROLLING_LINE and HIGHLIGHT_NOTES map by name; any other constant throws here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
