package app.events;

import java.io.InputStream;

/**
 * Device-facing services (the app's DeviceEnvironment). Callers ask the same two questions under
 * several names: whether the sheet is drawn dark, and whether notes are named do-re-mi.
 */
public interface DeviceHelper {
    InputStream openRawResource(RawResource rawResource);

    boolean isEuropeanLocale();

    void initialize();

    boolean isDarkModeEnabled();

    default boolean isDarkTheme() {
        return isDarkModeEnabled();
    }

    default boolean isTablet() {
        return isDarkModeEnabled();
    }

    default boolean isLargeScreen() {
        return isDarkModeEnabled();
    }

    default boolean usesDoReMi() {
        return isEuropeanLocale();
    }

    default boolean prefersDoReMi() {
        return isEuropeanLocale();
    }
}
