package app.consent;

import app.ui.dialog.DisplayMetricsHelper;

import consentapi.ConfigListener;
import consentapi.FormError;
import screen.ScreenProvider;

/**
 * Shared helper that supplies the display density. Its onConfigError
 * is empty, so reported errors are dropped.
 */
public final class ConfigProvider implements ConfigListener, ScreenProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public void onConfigError(FormError error) {

    }

    @Override
    public float getDensity() {
        return DisplayMetricsHelper.getDisplayMetrics().density;
    }
}
