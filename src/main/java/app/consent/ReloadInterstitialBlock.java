package app.consent;

/** Loads the next interstitial for the AdManager once the main thread gets to it. */
public final class ReloadInterstitialBlock implements Runnable {
    public final AdManager adManager;

    public ReloadInterstitialBlock(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void run() {
        adManager.loadInterstitial();
    }
}
