/*
 * One click listener class whose action code picks among three behaviours. Code 0 logs an event,
 * moves notes with direction 2 and refreshes the score view. Code 1 attaches a new help dialog to
 * the main activity, stores it as the pause dialog and then calls dismissActiveDialog. Any other
 * value logs an event and selects a whole note on the piano toolbar or the notes toolbar,
 * depending on the current tool type.
 */
package ui.actions;

import android.view.View;

import app.core2.ChordHelper;
import app.editor.EditorState2;
import analytics.EventParams;
import app.help.HelpDialog;
import app.media.AppStore;
import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;
import app.settings.SettingsHelpFragment;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

/**
 * Click listener shared by several buttons; the action selects which: move drop-down notes down,
 * show a dialog, or pick a whole note from the floating toolbar.
 */
public final class ToolbarNoteListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the first two branches; every other value uses the default branch.
     */
    public final int action;

    public ToolbarNoteListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Object lock = AppServices.lock;
                HashMap map = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("move_drop_down_notes_down_btn_clicked", map);
                // Direction 2; ToolbarActionListener passes 1.
                AppServices.scoreExporter.moveNotes(2);
                ScoreView scoreView = AppServices.getUiController();
                scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
                return;
            }
            case 1: {
                int resultCode = SettingsHelpFragment.HELP_CODE;
                MainActivity activity = AppContext.getMainActivity();
                HelpDialog helpDialog = new HelpDialog();
                // The dialog is attached and stored as pauseDialog before dismissActiveDialog is
                // called.
                AppStore.attachToActivity(helpDialog, activity);
                activity.pauseDialog = helpDialog;
                AppContext.getMainActivity().dismissActiveDialog();
                return;
            }
            default: {
                int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("floating_whole_note_clicked", map);
                // The current tool type decides which bottom toolbar receives the selection; only
                // one of the two is called.
                if (ChordHelper.isPianoMode(EditorState2.toolType)) {
                    AppContext.getMainActivity().getBottomPianoToolbar().selectWholeNote();
                    return;
                } else {
                    AppContext.getMainActivity().getBottomNotesToolbar().selectWholeNote();
                    return;
                }
            }
        }
    }
}
