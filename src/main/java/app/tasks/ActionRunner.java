/*
 * Runnable that, when run, passes its stored dispatcher and callback to the static
 * CallbackDispatcher.dispatch, so the pair can be queued now and dispatched later.
 */
package app.tasks;

import callback.Callback;
import callback.CallbackImpl;

public final class ActionRunner implements Runnable {
	public final CallbackDispatcher target;
	public final Callback callback;

	public ActionRunner(CallbackDispatcher dispatcher, CallbackImpl callbackImpl) {
		this.target = dispatcher;
		this.callback = callbackImpl;
	}

	@Override
	public final void run() {
		CallbackDispatcher.dispatch(this.target, this.callback);
	}
}
