package app.coroutines;

import continuations.Continuation;

public interface ContinuationWithParent<T> extends Continuation<T> {
   /**
    * Links this continuation to a parent dispatcher.
    */
   void attachParent(DispatcherBase parent);
}
