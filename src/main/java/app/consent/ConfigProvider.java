package app.consent;

import app.runtime.ValueSupplier;
import app.ui.dialog.DisplayMetricsHelper;

import config.AppConfigHolder;
import consentapi.ConfigListener;
import consentapi.FormError;
import editor.DensityProvider;

/**
 * Shared helper that supplies the current config value and the display density. Its onConfigError
 * is empty, so reported errors are dropped.
 */
public final class ConfigProvider implements ConfigListener, ValueSupplier, DensityProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public void onConfigError(FormError error) {

    }

    @Override
    public Object get() {
        AppConfigHolder holder = AppConfigHolder.DEFAULT;
        return holder.current().readValue();
    }

    @Override
    public float getDensity() {
        return DisplayMetricsHelper.getDisplayMetrics().density;
    }
}
