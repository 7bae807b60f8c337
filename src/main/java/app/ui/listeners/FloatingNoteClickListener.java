/*
 * Handles a floating-toolbar click whose effect depends on kind: 0 is ignored, and any other value
 * logs an analytics event and selects a half note on the bottom toolbar that matches the current
 * tool.
 */
package app.ui.listeners;

import android.view.View;

import appcontext.AppContext;
import app.core2.ChordHelper;
import app.editor.EditorState2;
import analytics.EventParams;
import app.services2.AppServices;

/**
 * Click listener for the floating half-note button; kind 0 does nothing.
 */
public final class FloatingNoteClickListener implements View.OnClickListener {

    public final int kind;

    public FloatingNoteClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // does nothing
                return;
            default: { // onHalfNoteClick (FloatingToolbarView)
                AppServices.getAnalyticsWrapper().log("floating_half_note_clicked", EventParams.create());
                // Piano mode, judged from the shared tool type, sends the half note to the piano
                // toolbar; every other tool uses the notes toolbar.
                if (ChordHelper.isPianoMode(EditorState2.toolType)) {
                    AppContext.getMainActivity().getBottomPianoToolbar().selectHalfNote();
                } else {
                    AppContext.getMainActivity().getBottomNotesToolbar().selectHalfNote();
                }
            }
        }
    }
}
