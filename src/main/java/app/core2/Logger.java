package app.core2;

import android.util.Log;

/** Writes the ads code's messages to the Android log under the tag "Ads". */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
