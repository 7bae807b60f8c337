/*
 * Carries the TaskCompletionSource that the callback stub completes when the service answers
 * transaction 1.
 */
package app.appset;

import tasks.TaskCompletionSource;

public final class TaskHolder extends AppSetIdCallback {
    public final TaskCompletionSource completionSource;

    public TaskHolder(TaskCompletionSource completionSource) {
        super();
        this.completionSource = completionSource;
    }
}
