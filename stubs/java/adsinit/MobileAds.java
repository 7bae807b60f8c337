package adsinit;

import android.content.Context;

/** Stand-in for Google Mobile Ads: not the real SDK. Initializing it contacts nothing. */
public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }
}
