/*
 * Function0 that opens the settings dialog on a chosen item, may show an interstitial ad along the
 * way, and records the dialog as the activity's active dialog fragment.
 */
package app.ui.listeners;

import interstitial.InterstitialAd;
import app.consent.AdCloseListener;
import app.consent.AdManager;
import app.media.AppStore;
import app.settings.SettingsDialogFragment;
import app.editor.EditorState2;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;

public final class ShowFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;
    public final int value;

    public ShowFragmentAction(MainActivity mainActivity, int i) {
        super(0);
        this.activity = mainActivity;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment();
        int i = this.value;
        c0.b_2.b(i, "<set-?>");
        settingsDialogFragment.selectedItem = i;
        AppStore.attachToActivity(settingsDialogFragment, mainActivity);
        // Item 4 never triggers the ad path; for any other item the path also needs ads enabled
        // and an interstitial already loaded.
        if (i != 4) {
            AdManager cursor = AppContext.cursor;
            cursor.getClass();
            if (!EditorState2.adsDisabled) {
                InterstitialAd interstitialAd = cursor.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdCloseListener(cursor));
                    // The ad shows only once the retry count exceeds 1, and the count rises on
                    // every eligible opening, whether or not the ad was shown; e.g. from 1 this
                    // call skips the ad and leaves 2, so the next call shows it.
                    if (cursor.retryCount > 1) {
                        interstitialAd.show(AppContext.getMainActivity());
                    }
                    cursor.retryCount++;
                }
            }
        }
        mainActivity.activeDialogFragment = settingsDialogFragment;
        return kotlin.Unit.INSTANCE;
    }
}
