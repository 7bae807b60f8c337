/*
 * Logs floating_eraser_tool_clicked and then forwards to the static
 * MainToolbarView.onEraserClicked, the same handler LyricsOrMainToolClickListener reaches in its
 * non-zero mode. It holds no state, so a single instance can serve any number of views.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

public final class EraserToolClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int i = FloatingToolbarView.DEFAULT_VALUE;
        Object lock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("floating_eraser_tool_clicked", map);
        AppContext.getMainActivity().getMainToolbarView();
        MainToolbarView.onEraserClicked();
    }
}
