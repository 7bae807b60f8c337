/*
 * Handles a choice from the dark mode picker. The chosen index is turned into a DarkModeKind_124
 * and stored through ChordHelper.setDarkModeKind2. The score UI is then refreshed with the cursor
 * visible, and the settings fragment's subtitles are redrawn so the dark mode row shows the new
 * value.
 */
package app.settings.sheetmusic;

import com.prisadex.talvavik.model.DarkModeKind_124;

import app.core2.ChordHelper;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DarkModeChangeHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public DarkModeChangeHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index mapping: 0 is AUTO, 1 is DARK_MODE_ON and 2 is DARK_MODE_OFF. Any other index,
        // such as 3, throws IllegalArgumentException before anything is stored or refreshed.
        int intValue = ((Number) obj).intValue();
        if (intValue != 0) {
            ChordHelper chordHelper;
            DarkModeKind_124 darkModeKind_124;
            if (intValue == 1) {
                chordHelper = AppServices.fileHelper;
                darkModeKind_124 = DarkModeKind_124.DARK_MODE_ON;
            } else if (intValue == 2) {
                chordHelper = AppServices.fileHelper;
                darkModeKind_124 = DarkModeKind_124.DARK_MODE_OFF;
            } else {
                throw new IllegalArgumentException();
            }
            chordHelper.getClass();
            ChordHelper.setDarkModeKind2(darkModeKind_124);
        } else {
            AppServices.fileHelper.getClass();
            ChordHelper.setDarkModeKind2(DarkModeKind_124.AUTO);
        }
        // Runs for every accepted index, AUTO included, after the new mode has been stored.
        AppServices.getUiController().refresh(CursorState.CursorVisible.INSTANCE, false);
        SettingsFragment fragment = this.fragment;
        int stable = SettingsFragment.STABLE;
        fragment.updateSubtitles();
        return Unit.INSTANCE;
    }
}
