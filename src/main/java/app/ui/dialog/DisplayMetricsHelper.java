/*
 * Returns the application's display metrics from its resources; both methods give the same result,
 * one forwarding to the other.
 */
package app.ui.dialog;

import android.util.DisplayMetrics;

import appcontext.AppContext;

public final class DisplayMetricsHelper {
    public static DisplayMetrics getDisplayMetrics() {
        return getDisplayMetrics2();
    }

    public static DisplayMetrics getDisplayMetrics2() {
        return AppContext.getApplication().getResources().getDisplayMetrics();
    }
}
