/*
 * Serves two main-toolbar actions chosen by mode. Mode 0 calls the static
 * MainToolbarView.onUndoClicked. Any other mode logs settings_button_clicked and asks the main
 * activity to show its first-time setup with argument 1. The stored toolbar is only passed to the
 * check; both actions reach their targets through static or activity calls.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import analytics.EventParams;
import app.services2.AppServices;
import app.util.NullChecks;
import appcontext.AppContext;

/**
 * Click listener for the undo (mode 0) and settings buttons in MainToolbarView.
 */
public final class MainToolbarSettingsClickListener implements View.OnClickListener {

    private final MainToolbarView toolbar;
    /**
     * 0 selects undo; every other value selects settings.
     */
    private final int mode;

    public MainToolbarSettingsClickListener(MainToolbarView toolbar, int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MainToolbarView toolbarInstance = toolbar;
                int i = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(toolbarInstance, "this$0");
                // No analytics event is logged in this branch, unlike the settings branch below.
                MainToolbarView.onUndoClicked();
                return;
            }
            default: {
                MainToolbarView toolbarInstance = toolbar;
                int i2 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(toolbarInstance, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("settings_button_clicked", map);
                // The activity is looked up on each click, and the setup is opened with the fixed
                // argument 1.
                AppContext.getMainActivity().showFirstTimeSetup(1);
                return;
            }
        }
    }
}
