/*
 * Delivers events to an l_2 tracker built from the given k_2, wrapping each event in a one-shot
 * runnable posted at the front of the handler's queue. Before a new event is queued, the previous
 * runnable is run synchronously, so events reach the tracker in arrival order and each reaches it
 * exactly once.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class e0_2 {
    public final l_2 tracker;
    public a_2 pending;
    public final Handler handler;

    public e0_2(k_2 cache) {
        tracker = new l_2(cache);
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        handler = new Handler();
    }

    public void enqueue(g_2.b_2 event) {
        // Flushing the previous runnable here delivers its event before the new one even if the
        // handler has not reached it yet. Its later posted run then finds ran set and does
        // nothing.
        if (pending != null) {
            pending.run();
        }
        a_2 runnable = new a_2(tracker, event);
        pending = runnable;
        handler.postAtFrontOfQueue(runnable);
    }

    public static final class a_2 implements Runnable {
        public final l_2 dispatcher;
        public final g_2.b_2 request;
        public boolean ran;
        public a_2(l_2 dispatcher, g_2.b_2 request) {
            this.dispatcher = dispatcher;
            this.request = request;
            ran = false;
        }
        @Override
        public void run() {
            // Runs at most once, whether posted or flushed by the next event
            if (!ran) {
                dispatcher.e(request);
                ran = true;
            }
        }
    }
}
