/*
 * Handles three buttons with one listener class, chosen by the action code. Code 0 asks the
 * premium manager to gate MIDI export, code 1 rewinds playback to the start, and any other code
 * switches the editor to the move tool. The rewind and move-tool branches each log an analytics
 * event first. The move-tool branch calls the activity before it updates the UI controller's note
 * selection.
 */
package app.settings;

import android.view.View;


import java.util.HashMap;

import analytics.EventParams;
import app.core.AppContainer;
import app.events.PremiumManager;
import app.services2.AppServices;
import appcontext.AppContext;
import timeline.model.MusicTime;

public final class MidiMoveClickListener implements View.OnClickListener {

    // Selects which button's handler runs
    public final int action;

    public MidiMoveClickListener(int action) {
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PremiumManager preManager = AppContainer.preManager;
                // requirePremium gets a flow key, the message to show and the action to run, and
                // decides inside whether export proceeds.
                preManager.requirePremium("flow_export_midi", "Export to MIDI is a Premium feature.", ExportMidiAction.INSTANCE);
                return;
            }
            case 1: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("playback_backward_all_clicked", map);
                // The seek always targets MusicTime.START, whatever the current position is.
                AppServices.getSelectionController().seekTo(MusicTime.START);
                return;
            }
            default: {
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_move_tool_clicked", map);
                AppContext.getMainActivity().selectMoveTool();
                // This runs after selectMoveTool and reads the static EditorState2.toolType as it
                // stands at that moment.
                AppServices.getUiController().setNoteSelection(app.editor.EditorState2.toolType);
                return;
            }
        }
    }
}
