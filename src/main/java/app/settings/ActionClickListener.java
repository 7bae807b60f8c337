/*
 * Click handler whose action is fixed by the integer id given at construction. Id 0 resets the
 * stored consent information and then requests a consent update. Every other id logs an analytics
 * event and opens the floating-notes tool through the main activity and the toolbar.
 */
package app.settings;

import android.view.View;

import consentapi.ConsentInformation;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public ActionClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionId) {
            case 0:  {
                ConsentInformation consentInformation = AppContext.selection.consentInformation;
                // consentInformation may still be null. In that case reset() is skipped but the
                // consent update request below still runs.
                if (consentInformation != null) {
                    consentInformation.reset();
                }
                AppContext.selection.requestConsentUpdate();
                return;
            }
            // Every id other than 0 lands here, not only 1, so a new action needs its own case
            // above this branch or it will open the notes tool.
            default:{
                AppServices.getAnalyticsWrapper().logEvent("floating_notes_tool_clicked", EventParams.create());
                AppContext.getMainActivity().onFloatingNotesToolClicked();
                MainToolbarView.onEditClicked();
                return;
            }
        }
    }
}
