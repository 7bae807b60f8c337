/*
 * Stores the chosen note-name style in the saved settings and then refreshes the UI. Selector
 * index 0 maps to A_B_C and 1 maps to DO_RE_MI. Both branches load the saved pieces from
 * AppServices.cacheManager, set the kind on their settings and pass the modified object to
 * removeSamples. After either branch, the cursor is shown, the UI controller refreshes and the
 * owning SettingsFragment updates its subtitles.
 */
package app.settings.sheetmusic;

import app.core2.ChordHelper;
import app.pieces.PieceRepository;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.SavedPieces_499_500_501;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NoteNameKindAction extends Lambda implements Function1 {
    public final SettingsFragment owner;

    public NoteNameKindAction(SettingsFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        switch (((Number)o).intValue()) {
            default:
                // Any index other than 0 or 1, such as 2, throws IllegalArgumentException before
                // any setting changes.
                throw new IllegalArgumentException();
            case 1:
                ChordHelper chordHelper = AppServices.fileHelper;
                NoteNameKind_133 value = NoteNameKind_133.DO_RE_MI;
                // getClass only makes a null fileHelper fail with a NullPointerException; its
                // result is not used.
                chordHelper.getClass();
                Intrinsics.checkNotNullParameter(value, "value");
                PieceRepository cache = AppServices.cacheManager;
                SavedPieces_499_500_501 savedPieces = cache.loadSavedPieces();
                savedPieces.getSettings().setNoteNameKind(value);
                cache.removeSamples(savedPieces);
                break;
            case 0:
                chordHelper = AppServices.fileHelper;
                value = NoteNameKind_133.A_B_C;
                chordHelper.getClass();
                Intrinsics.checkNotNullParameter(value, "value");
                cache = AppServices.cacheManager;
                savedPieces = cache.loadSavedPieces();
                savedPieces.getSettings().setNoteNameKind(value);
                cache.removeSamples(savedPieces);
                break;
        }

        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, false);
        AppServices.getUiController().refresh();
        this.owner.updateSubtitles();
        return Unit.INSTANCE;
    }
}
