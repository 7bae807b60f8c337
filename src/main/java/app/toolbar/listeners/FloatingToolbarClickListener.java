/*
 * Click listener covering two buttons by index: 0 calls the main toolbar's static stop handler,
 * and any other index logs an analytics event and selects a sixteenth rest in the rests toolbar.
 */
package app.toolbar.listeners;

import android.view.View;

import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

public final class FloatingToolbarClickListener implements View.OnClickListener {
    public final int actionIndex;

    @Override
    public final void onClick(View view) {
        // Every index except 0, negatives included, takes the sixteenth-rest branch.
        switch (actionIndex) {
            case 0: {
                int defaultValue = BottomPlaybackToolbarView.DEFAULT_VALUE;
                AppContext.getMainActivity().getMainToolbarView();
                MainToolbarView.onStopClicked();
                return;
            }
            default: {
                int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                // The event is logged before the rest is selected.
                AppServices.getAnalyticsWrapper().logEvent("floating_sixteenth_rest_clicked", map);
                AppContext.getMainActivity().getBottomRestsToolbar().selectSixteenthRest();
                return;
            }
        }
    }

    public FloatingToolbarClickListener(int i) {
        this.actionIndex = i;
    }
}
