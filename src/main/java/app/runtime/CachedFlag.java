/*
 * Resolves a configuration flag to a value: an explicit value wins, then defaultValue when no app
 * context exists, then the cached value on the main thread, and otherwise a fresh read from this
 * flag's supplier. A worker-thread call first refreshes cachedValue for every flag in
 * FlagRegistry.flags under the shared LOCK, so later main-thread reads see values from an earlier
 * worker call.
 */
package app.runtime;

import startup.AppContextHolder;

import threads.ThreadChecks;

import java.util.List;

public final class CachedFlag {
    public static final Object LOCK = new Object();
    public final Object cacheLock = new Object();
    public final Object defaultValue;
    public final Object fallbackValue;
    public final String key;
    /**
     * Written only while holding LOCK during a refresh; a null here makes a main-thread resolve
     * return defaultValue.
     */
    public volatile Object cachedValue;
    public final ValueSupplier supplier;

    public CachedFlag(String key, Object defaultValue, Object fallbackValue, ValueSupplier valueSupplier) {
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.supplier = valueSupplier;
    }

    public final Object resolve(Object value) {
        // Waits for any thread currently holding this flag's lock.
        synchronized (this.cacheLock) {
        }
        if (value != null) {
            return value;
        }
        if (AppContextHolder.instance == null) {
            return defaultValue;
        }
        synchronized (LOCK) {
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }
        try {
            // A SecurityException anywhere in this loop abandons the refresh of the remaining
            // flags, but this flag still queries its own supplier below.
            for (CachedFlag flag : (List<CachedFlag>) FlagRegistry.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                // A supplier that throws IllegalStateException leaves null cached for that flag.
                Object refreshed = null;
                try {
                    ValueSupplier flagSupplier = flag.supplier;
                    if (flagSupplier != null) {
                        refreshed = flagSupplier.get();
                    }
                } catch (IllegalStateException e) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException e) {
        }
        ValueSupplier supplier = this.supplier;
        if (supplier == null) {
            return defaultValue;
        }
        try {
            // A supplier returning null yields null here, not defaultValue.
            return supplier.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }
}
