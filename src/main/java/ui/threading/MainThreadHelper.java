/*
 * Lazy, process-wide singleton for running work on the main thread. mainThreadExecutor and
 * postToMain both reach the instance's MainHandlerExecutor state: the executor hands tasks to its
 * executor, and postToMain posts through a main-looper handler created on first use.
 */
package ui.threading;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadHelper {
    /**
     * The field is volatile, so a thread that sees a non-null instance also sees it fully
     * constructed. This is what makes the lock-free fast path in getInstance correct.
     */
    public static volatile MainThreadHelper instance;
    public static final Executor mainThreadExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // The state is read again on every execute, so assigning a new state to the singleton
            // redirects later tasks.
            MainThreadHelper.getInstance().state.executor.execute(runnable);
        }
    };
    public MainHandlerExecutor state = new MainHandlerExecutor();

    public static MainThreadHelper getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second null check inside the lock stops two racing threads from both creating an
        // instance.
        synchronized (MainThreadHelper.class) {
            if (instance == null) {
                instance = new MainThreadHelper();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        MainHandlerExecutor executorState = this.state;
        // Lazily create the main-thread handler under the lock
        if (executorState.mainHandler == null) {
            synchronized (executorState.lock) {
                if (executorState.mainHandler == null) {
                    executorState.mainHandler = MainHandlerExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post queues the runnable on the main looper, so it runs later, even when the
        // caller is already on the main thread.
        executorState.mainHandler.post(runnable);
    }
}
