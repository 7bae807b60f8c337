/*
 * Dispatches a click on mode. Mode 0 logs transpose_selection_button_clicked and calls the static
 * SelectionManager.publishSelectedNotes. Any other mode logs floating_eighth_rest_clicked and has
 * the main activity's rests toolbar select the eighth rest.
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

public final class TransposeOrEighthRestClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the transpose branch; every other value selects the eighth rest branch.
     */
    private final int mode;

    public TransposeOrEighthRestClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = BottomSelectionToolbarView.DEFAULT_INDEX;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("transpose_selection_button_clicked", map);
                AppServices.scoreExporter.getClass();
                // publishSelectedNotes is static and takes no arguments, so the notes it publishes
                // come from SelectionManager's own state.
                SelectionManager.publishSelectedNotes();
                return;
            }
            default: {
                int i2 = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_eighth_rest_clicked", map);
                // The rests toolbar is looked up from the main activity on each click, as in the
                // other floating rest listeners.
                AppContext.getMainActivity().getBottomRestsToolbar().selectEighthRest();
                return;
            }
        }
    }
}
