package app.settings.playback;

import app.pieces.PieceRepository;
import app.services2.AppServices;

import com.prisadex.talvavik.model.PlaybackKind_110;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Applies the choice of the "Playback" dialog: index 0 plays from the beginning of the line, 1 from
 * the beginning of the score. The setting is kept with the saved pieces' settings.
 */
public final class PlaybackKindListener extends Lambda implements Function1 {
    public final PlaybackSettingsFragment owner;

    public PlaybackKindListener(PlaybackSettingsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        PlaybackKind_110 kind;
        switch (((Number) o).intValue()) {
            case 0:
                kind = PlaybackKind_110.FROM_LINE_START;
                break;
            case 1:
                kind = PlaybackKind_110.FROM_SCORE_START;
                break;
            default:
                throw new IllegalArgumentException();
        }
        PieceRepository cache = AppServices.cacheManager;
        SavedPieces_499_500_501 savedPieces = cache.loadSavedPieces();
        savedPieces.getSettings().setPlaybackKind(kind);
        cache.removeSamples(savedPieces);
        this.owner.updateSubtitles();
        return Unit.INSTANCE;
    }
}
