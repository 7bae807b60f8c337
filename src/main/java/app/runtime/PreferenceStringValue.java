/*
 * Caches one named string preference from a PreferenceStore, reading it lazily on the first
 * getValue and writing through on setValue.
 */
package app.runtime;

import android.content.SharedPreferences;

import musicxml.importer.ArgChecks;

public final class PreferenceStringValue {
    public String cachedValue;
    public boolean loaded;
    public final String name;
    public final PreferenceStore storage;

    public PreferenceStringValue(PreferenceStore store, String name) {
        this.storage = store;
        ArgChecks.checkNotEmpty(name);
        this.name = name;
    }

    public final String getValue() {
        // loaded stays true after the first read even when the key is missing, so a null result is
        // cached rather than re-read.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.getPreferences().getString(this.name, null);
        }
        return this.cachedValue;
    }

    public final void setValue(String string) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putString(this.name, string);
        editor.apply();
        // setValue leaves loaded unchanged; a later first getValue still reads the preferences,
        // which apply has already updated in memory.
        this.cachedValue = string;
    }
}
