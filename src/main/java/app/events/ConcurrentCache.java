package app.events;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Sounding notes by key: schedule runs the start action at once and the end action after the
 * duration. A key scheduled again ends its earlier note first. Clearing the map drops the pending
 * ends, which then never run.
 */
public final class ConcurrentCache<K> {
    public final ConcurrentHashMap<K, Runnable> notes = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<K, Runnable> pending = notes;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final void schedule(K key, long durationMs, Function0 onStart, Function0 onEnd) {
        Runnable earlier = notes.remove(key);
        if (earlier != null) {
            earlier.run();
        }
        onStart.invoke();
        Runnable end = new Runnable() {
            @Override
            public void run() {
                onEnd.invoke();
            }
        };
        notes.put(key, end);
        handler.postDelayed(() -> {
            if (notes.remove(key, end)) {
                end.run();
            }
        }, durationMs);
    }
}
