/*
 * Continuation that can be given a parent dispatcher through attachParent.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

public interface ContinuationWithParent<T> extends Continuation<T> {
   void attachParent(DispatcherBase parent);
}
