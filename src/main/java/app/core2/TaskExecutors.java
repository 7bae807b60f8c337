package app.core2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors for task callbacks: the default runs them on the main thread. */
public final class TaskExecutors {
    public static final Executor defaultExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
