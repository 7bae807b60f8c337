/*
 * Reacts to full-screen ad events, and every event goes through AdManager.reloadInterstitial. A
 * dismissal also logs "no_ad_dialog_shown" and opens a RemoveAdsDialog on the main activity.
 */
package app.consent;

import ads.FullScreenContentCallback;
import app.media.AppStore;
import app.services2.AppServices;
import app.dialog.RemoveAdsDialog;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.HashMap;

import analytics.EventParams;
import ads.ShowError;

public final class AdCloseListener extends FullScreenContentCallback {
    public final AdManager adManager;

    public AdCloseListener(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public final void onAdDismissed() {
        AdManager.reloadInterstitial(this.adManager);
        MainActivity activity = AppContext.getMainActivity();
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("no_ad_dialog_shown", params);
        AppStore.showWithoutFlicker(new RemoveAdsDialog(activity), activity);
    }

    @Override
    public final void onAdFailedToShow(ShowError adError) {
        AdManager.reloadInterstitial(this.adManager);
    }

    @Override
    public final void onAdShown() {
        // The reference is dropped as soon as the ad appears, so interstitialAd stays null while
        // the ad is on screen.
        AdManager.reloadInterstitial(this.adManager);
    }
}
