package dimens;

import app.ui.dialog.DisplayMetricsHelper;

/** Converts density-independent pixels to screen pixels with the application's display metrics. */
public final class DpConverter {
    private DpConverter() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * DisplayMetricsHelper.getDisplayMetrics2().density + 0.5f);
    }
}
