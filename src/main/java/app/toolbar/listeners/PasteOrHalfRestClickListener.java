/*
 * Dispatches a click on mode. Mode 0 logs paste_button_clicked and calls paste on the score
 * exporter service. Any other mode logs floating_half_rest_clicked and has the main activity's
 * rests toolbar select the half rest. The listener keeps no state besides mode.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

/**
 * Click listener for the paste button (mode 0) and the floating half rest button.
 */
public final class PasteOrHalfRestClickListener implements View.OnClickListener {
    /**
     * Only 0 selects paste; every other value selects the half rest branch.
     */
    private final int mode;

    public PasteOrHalfRestClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = BottomSelectionToolbarView.DEFAULT_INDEX;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("paste_button_clicked", map);
                // paste takes no arguments, so where and what it pastes is decided by the
                // exporter's own state.
                AppServices.scoreExporter.paste();
                return;
            }
            default: {
                int i2 = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_half_rest_clicked", map);
                // The rests toolbar is looked up from the main activity on each click.
                AppContext.getMainActivity().getBottomRestsToolbar().selectHalfRest();
                return;
            }
        }
    }
}
