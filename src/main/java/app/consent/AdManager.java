/*
 * Loads interstitial ads for the main activity and keeps the latest one in interstitialAd.
 * initializeAds starts the mobile ads SDK if needed and then loads. A successful load stores the
 * ad. A failed load, like every ad event in AdCloseListener, goes to reloadInterstitial, which
 * clears the ad and posts a ReloadInterstitialBlock to the main thread.
 */
package app.consent;

import android.os.Handler;
import android.os.Looper;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import appcontext.AppContext;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import app.editor.EditorState2;

import ads.AdRequest;
import ads.LoadError;

import adsinit.MobileAds;

public final class AdManager {
    public InterstitialAd interstitialAd;
    public int retryCount;

    public AdManager() {
        super();
    }

    public static final void reloadInterstitial(AdManager adManager) {
        adManager.interstitialAd = null;
        // Posting through a main-looper Handler lets callers on any thread use this method. The
        // block runs later, after the current callback returns.
        new Handler(Looper.getMainLooper()).post(new ReloadInterstitialBlock(adManager));
    }

    public final void initializeAds() {
        MainActivity activity = AppContext.getMainActivity();
        // The SDK is set up only once; later calls go straight to loading the interstitial.
        if (!MobileAds.isInitialized()) {
            MobileAds.initialize(activity);
        }
        this.loadInterstitial();
    }

    public final void loadInterstitial() {
        // When ads are disabled, nothing is requested and interstitialAd keeps its current value.
        if(EditorState2.adsDisabled) {
            return;
        }
        MainActivity activity = AppContext.getMainActivity();
        String id = AppContext.getApplication().getString(R.string.ad_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, id, new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadError adError) {
                AdManager.reloadInterstitial(AdManager.this);
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                AdManager.this.interstitialAd = ad;
            }
        });
    }
}
