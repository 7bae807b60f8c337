/*
 * Handles clicks in two ways chosen by the kind given at construction. Kind 0 logs a
 * premium-button analytics event and opens the "flow_learn_more" flow on the main activity. Every
 * other kind logs a tie event and toggles the tie on either the piano panel or the staff panel.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;

import app.core2.ChordHelper;
import analytics.EventParams;
import app.services2.AppServices;
import app.editor.EditorState2;
import appcontext.AppContext;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; any other value takes the tie branch. Both settings fragments in
     * these files pass 0.
     */
    public final int kind;

    public SettingsClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(@NonNull View v) {
        switch (this.kind) {
            case 0: {
                int premiumIndex = SettingsPremiumFragment.INITIAL_POSITION;
                Object lock = AppServices.lock;
                HashMap params = EventParams.createParams();
                AppServices.getAnalyticsWrapper().logEvent("get_premium_button_settings_clicked", params);
                // The null second argument passes no extra data to the flow.
                AppContext.getMainActivity().openFlow("flow_learn_more", null);
                break;
            }
            // For example, kinds 1 and 7 both reach this branch and behave the same.
            default: {
                int toolbarValue = FloatingToolbarView.DEFAULT_VALUE;
                String event = "floating_tied_clicked";
                Object lock = AppServices.lock;
                HashMap params = EventParams.createParams();
                AppServices.getAnalyticsWrapper().logEvent(event, params);
                // The tie toggle goes to the piano panel in piano mode and to the note panel otherwise.
                if (ChordHelper.isPianoMode(EditorState2.toolType)) {
                    AppContext.getMainActivity().getPianoPanel().toggleTied();
                } else {
                    AppContext.getMainActivity().getStaffPanel().toggleTied();
                }
            }
        }

    }
}
