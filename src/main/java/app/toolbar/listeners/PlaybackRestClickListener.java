/*
 * Dispatches a click on mode. Mode 0 logs playback_backward_clicked and calls rewindToStart on the
 * selection controller service. Any other mode logs floating_thirty_scnd_rest_clicked and has the
 * main activity's rests toolbar select the thirty-second rest.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

/**
 * Click listener for the playback backward button (mode 0) and the floating thirty-second rest button.
 */
public final class PlaybackRestClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the rewind branch; every other value selects the thirty-second rest branch.
     */
    private final int mode;

    public PlaybackRestClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = BottomPlaybackToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("playback_backward_clicked", map);
                // The rewind goes through the selection controller rather than a playback object,
                // and takes no arguments.
                AppServices.selectionController.rewindToStart();
                return;
            }
            default: {
                int i2 = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_thirty_scnd_rest_clicked", map);
                // The rests toolbar is looked up from the main activity at click time, not stored.
                AppContext.getMainActivity().getBottomRestsToolbar().selectThirtySecondRest();
                return;
            }
        }
    }
}
