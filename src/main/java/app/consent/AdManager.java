package app.consent;

import app.core2.AdExecutors;
import app.core2.AdFlags;
import app.core2.AdLog;
import app.core2.BooleanFlags;
import app.core2.FlagKey;
import app.core2.InitializationListener;
import app.core2.TalvaVikHelpers;

import android.os.RemoteException;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import appcontext.AppContext;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import editor.EditorState2;

import ads.AdRequest;
import ads.LoadError;

import adsinit.InitBackgroundTask;
import adsinit.InitCallingTask;
import adsinit.MobileAds;
import adsinit.MobileAdsInitializer;
import adsinit.StatusListener;

/**
 * Owns the current interstitial, which is null while a new one loads or before any has loaded.
 */
public final class AdManager {
    public InterstitialAd interstitialAd;
    public int retryCount;

    public AdManager() {
        super();
    }

    public static final void reloadInterstitial(AdManager adManager) {
        // Cleared before the reload, so the previous ad is not kept once it is dismissed, shown or
        // failed.
        adManager.interstitialAd = null;
        i0_2.p(TalvaVikHelpers.createDefaultContext(), null, new ReloadInterstitialBlock(adManager, null), 3);
    }

    public final void initializeAds() {
        MainActivity activity = AppContext.getMainActivity();
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // The SDK is set up only once; later calls go straight to loading the interstitial
        initialization: {
            // The flags are checked and set under stateLock so only one caller goes through setup.
            // Later callers skip straight to loading.
            synchronized (initializer.stateLock) {
                if(initializer.initializing) {
                    break initialization;
                }
                if(initializer.initialized) {
                    break initialization;
                }
                initializer.initializing = true;
            }
            synchronized (initializer.settingManagerLock) {
                try {
                    initializer.loadSettingManager(activity);
                    initializer.settingManager.setStatusListener(new StatusListener(initializer));
                    initializer.settingManager.setInitializationListener(new InitializationListener());
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                // Must run before the OFF_THREAD_INIT flag reads below.
                AdFlags.initialize(activity);
                threadChoice: {
                    // Background thread only when both backgroundInit and OFF_THREAD_INIT are on.
                    // With executorInit and OFF_THREAD_INIT on, the secondary executor is used.
                    // Otherwise setup runs on the calling thread while settingManagerLock is held.
                    if((Boolean) BooleanFlags.backgroundInit.value()) {
                        FlagKey flag = AdFlags.OFF_THREAD_INIT;
                        if((Boolean) MobileAds.instance.flags.get(flag)) {
                            AdLog.info("Initializing on bg thread");
                            AdExecutors.BACKGROUND.execute(new InitBackgroundTask(initializer, activity));
                            break threadChoice;
                        }
                    }
                    if((Boolean) BooleanFlags.executorInit.value()) {
                        FlagKey flag = AdFlags.OFF_THREAD_INIT;
                        if((Boolean) MobileAds.instance.flags.get(flag)) {
                            AdExecutors.SECONDARY.execute(new InitCallingTask(initializer, activity));
                        }
                        else {
                            AdLog.info("Initializing on calling thread");
                            initializer.initialize(activity);
                        }
                    }
                    else {
                        AdLog.info("Initializing on calling thread");
                        initializer.initialize(activity);
                    }
                }
            }
        }
        // Loading starts at once, even when setup was skipped or is still running on another
        // thread.
        this.loadInterstitial();
    }

    public final void loadInterstitial() {
        // With ads disabled nothing loads, and interstitialAd keeps its current value.
        if(EditorState2.adsDisabled) {
            return;
        }
        MainActivity activity = AppContext.getMainActivity();
        String id = AppContext.getApplication().getString(R.string.ad_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, id, new AdRequest(builder), new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadError adError) {
                // Each failed load schedules another load through reloadInterstitial.
                AdManager.reloadInterstitial(AdManager.this);
            }

            @Override
            public final void onAdLoaded(Object object) {
                InterstitialAd ad = (InterstitialAd) object;
                AdManager.this.interstitialAd = ad;
            }
        });
    }
}
