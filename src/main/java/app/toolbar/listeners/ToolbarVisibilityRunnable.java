/*
 * Shows either the play or the stop button on the main toolbar and, where present, on the main
 * activity's floating toolbar, with the two buttons always set to opposite states. As a Runnable
 * it can be posted to run later, and it reads the floating toolbar from the activity when it runs,
 * not when it is built.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import app.util.NullChecks;
import appcontext.AppContext;

/**
 * Runnable that toggles play/stop button visibility on the main and floating toolbars.
 */
public final class ToolbarVisibilityRunnable implements Runnable {

    private final MainToolbarView toolbar;
    /**
     * true shows play and hides stop; false hides play and shows stop.
     */
    private final boolean visible;

    public ToolbarVisibilityRunnable(MainToolbarView toolbar, boolean visible) {
        this.toolbar = toolbar;
        this.visible = visible;
    }

    @Override
    public void run() {
        MainToolbarView toolbarInstance = toolbar;
        boolean z = visible;
        int i = MainToolbarView.defaultState;
        NullChecks.checkNotNullParameter(toolbarInstance, "this$0");
        View view = toolbarInstance.playButton;
        // 0 is View.VISIBLE and 8 is View.GONE, so on the main toolbar exactly one of the two
        // buttons is visible after this runs.
        view.setVisibility(z ? 0 : 8);
        toolbarInstance.stopButton.setVisibility(z ? 8 : 0);
        // The floating toolbar and each of its buttons may be null; each missing piece is skipped
        // without affecting the others.
        FloatingToolbarView floatingToolbarView = AppContext.getMainActivity().floatingToolbar;
        if (floatingToolbarView != null) {
            View playButton = floatingToolbarView.getPlayButton();
            if (playButton != null) {
                playButton.setVisibility(z ? 0 : 8);
            }
        }
        // The floating toolbar is fetched again here, so the stop button gets its own null check,
        // separate from the play button's.
        FloatingToolbarView floatingToolbarView2 = AppContext.getMainActivity().floatingToolbar;
        if (floatingToolbarView2 != null) {
            View stopButton = floatingToolbarView2.getStopButton();
            if (stopButton != null) {
                stopButton.setVisibility(z ? 8 : 0);
            }
        }
    }
}
