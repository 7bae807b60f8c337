package settings;

import android.database.ContentObserver;

/** Marks the settings cache invalid when the provider changes. */
public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsLookup.invalidated.set(true);
    }
}
