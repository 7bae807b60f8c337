/*
 * Maps the index picked in the reverb dialog to a reverb kind, stores it on the current project's
 * playback settings, then has the owning settings fragment refresh its subtitles.
 */
package app.settings.playback;

import app.project.state.ProjectHistory;

import com.prisadex.talvavik.model.ReverbKind_289_290_291;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Applies the choice of the "Reverb" dialog to the current project, in the dialog's order: none,
 * small room, medium room, hall.
 */
public final class ReverbSelectionListener extends Lambda implements Function1 {
    public final PlaybackSettingsFragment owner;

    public ReverbSelectionListener(PlaybackSettingsFragment owner) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        ReverbKind_289_290_291 reverbKind;
        // The argument must be a Number. For example, 2 gives MEDIUM_ROOM, while any index outside
        // 0 to 3 throws before anything is stored.
        switch (((Number) o).intValue()) {
            case 0:
                reverbKind = ReverbKind_289_290_291.NONE;
                break;
            case 1:
                reverbKind = ReverbKind_289_290_291.SMALL_ROOM;
                break;
            case 2:
                reverbKind = ReverbKind_289_290_291.MEDIUM_ROOM;
                break;
            case 3:
                reverbKind = ReverbKind_289_290_291.HALL;
                break;
            default:
                throw new IllegalArgumentException();
        }
        ProjectHistory.getCurrentProject().getPlayback().setReverbKind(reverbKind);
        // This is reached only after the store above, so the subtitles are refreshed only when a
        // valid index was applied.
        this.owner.updateSubtitles();
        return Unit.INSTANCE;
    }
}
