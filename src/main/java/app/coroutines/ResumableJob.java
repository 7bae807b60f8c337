/*
 * Job that lets a caller wait for its result. awaitResult returns at once when the state is
 * already final. Otherwise it suspends through an AwaitContinuation that is resumed on completion.
 * If the waiting caller is cancelled, its completion handler is unregistered.
 */
package app.coroutines;

import appsupport.CommonUtils;

import awaiting.AwaitContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableJob<T> extends AbstractJob<T> {
   public ResumableJob(CoroutineContext parent, boolean active) {
      super(parent, active);
   }

   /**
    * A state that is not a CompletionState is final: a CompletedException is rethrown, and a
    * StateBox is unwrapped to its inner state when that is non-null. Anything else is returned as
    * the result. For a CompletionState, awaitChildren runs, and the state is polled again while it
    * returns a negative value.
    */
   public final Object awaitResult(Continuation<? super T> completion) {
      try {
         Object state;
         do {
            state = pollState();
            if (!(state instanceof CompletionState)) {
               if (state instanceof CompletedException) {
                  throw ((CompletedException) state).cause;
               }
               StateBox box;
               if (state instanceof StateBox) {
                  box = (StateBox) state;
               } else {
                  box = null;
               }
               if (box != null) {
                  CompletionState boxed = box.state;
                  if (boxed != null) {
                     state = boxed;
                  }
               }
               return state;
            }
         } while (awaitChildren(state) < 0);
         AwaitContinuation cont = new AwaitContinuation<>(CommonUtils.intercepted(completion), this);
         cont.initCancellability();
         // The completion handler is registered only after cancellability is set up on the
         // continuation.
         DisposableHandle handle = invokeOnCompletion(false, true, new DisposeOnCompletion<>(cont));
         // Cancelling the wait disposes the completion handler, so it no longer refers to the
         // continuation.
         cont.invokeOnCancellation(new DisposeOnCancel(handle));
         state = cont.getResult();
         return state;
      } catch (Throwable thrown) {
         // Checked throwables leave this method unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is and the
      // return is never reached.
      throw (T) thrown;
   }
}
