/*
 * Logs floating_sharp_clicked and then toggles the sharp on the main activity's bottom notes
 * toolbar. There is no piano-mode check, so the notes toolbar is used for every tool.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

public final class SharpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int i = FloatingToolbarView.DEFAULT_VALUE;
        Object lock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("floating_sharp_clicked", map);
        AppContext.getMainActivity().getBottomNotesToolbar().toggleSharp();
    }
}
