/*
 * Routes a click to one of two actions chosen by the constructor's mode. Mode 0 logs
 * copy_button_clicked and calls the static SelectionManager.copySelection. Any other value logs
 * floating_whole_rest_clicked and asks the main activity's rests toolbar to select the whole rest.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.selection.SelectionManager;
import app.services2.AppServices;
import appcontext.AppContext;

/**
 * Click listener for the copy button (mode 0) and the floating whole rest button.
 */
public final class CopyOrWholeRestClickListener implements View.OnClickListener {
    /**
     * Only 0 selects copy; every other value, not just 1, selects the whole rest branch.
     */
    private final int mode;

    public CopyOrWholeRestClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = BottomSelectionToolbarView.DEFAULT_INDEX;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("copy_button_clicked", map);
                AppServices.scoreExporter.getClass();
                // copySelection is static and takes no arguments, so what gets copied is decided
                // inside SelectionManager and not by the clicked view.
                SelectionManager.copySelection();
                return;
            }
            default: {
                int i2 = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_whole_rest_clicked", map);
                // The rests toolbar is looked up from the main activity on each click rather than
                // stored in the listener.
                AppContext.getMainActivity().getBottomRestsToolbar().selectWholeRest();
                return;
            }
        }
    }
}
