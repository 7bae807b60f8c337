/*
 * Completes the listener with null as soon as any result arrives. The result code and bundle are
 * ignored, and the Handler given to the constructor decides which thread delivers the result.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.PendingResult;

public final class ReviewResultReceiver extends ResultReceiver {
    public final PendingResult listener;

    public ReviewResultReceiver(Handler handler, PendingResult listener) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        this.listener.complete(null);
    }
}
