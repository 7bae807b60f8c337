package ads;

/** Stand-in for Google Mobile Ads: not the real SDK. */
public abstract class FullScreenContentCallback {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError adError) {
    }

    public void onAdShown() {
    }
}
