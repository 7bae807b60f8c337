package app.settings;

import android.view.View;

import analytics.EventParams;
import app.core2.ChordHelper;
import app.editor.EditorState2;
import app.services2.AppServices;
import appcontext.AppContext;

import java.util.HashMap;

/**
 * Handles two toolbar actions chosen by kind. Kind 0 logs a premium-button analytics event and
 * launches the get-premium flow. Every other value logs a dotted-note event and toggles dotted on
 * either the piano panel or the note panel.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;

    public ToolbarClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                HashMap params = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("floating_dotted_clicked", params);

                // Piano mode is derived from the current tool type, so the toggle goes to
                // whichever panel that tool uses.
                final boolean pianoMode = ChordHelper.isPianoMode(EditorState2.toolType);
                if (pianoMode) {
                    AppContext.getMainActivity().getPianoPanel().toggleDotted();
                } else {
                    AppContext.getMainActivity().getNotePanel().toggleDotted();
                }

                return;
            }
            case 0: {
                HashMap params = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("get_premium_button_settings_clicked", params);

                AppContext.getMainActivity().launchFlow("flow_get_premium_button", null);
                return;
            }
        }
    }
}
