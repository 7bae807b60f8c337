package interstitial;

import ads.LoadError;

/** Stand-in for Google Mobile Ads: not the real SDK. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadError adError) {
    }
}
