/*
 * Continuation that guards a single resume with an atomic decision field, which starts at 0. The
 * first resume swaps it from 0 to 2 by compare-and-set. A later resume then finds 2 and throws
 * IllegalStateException.
 */
package app.coroutines;

import appsupport.CommonUtils;

import internals.ContinuationBase;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DecisionContinuation<T> extends ContinuationBase<T> {
   /**
    * The field updater lets resumeOnce compare-and-set _decision without taking a lock.
    */
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(DecisionContinuation.class, "_decision");
   private volatile int _decision;

   @Override
   public final void resumeOnce(Object result) {
      int resumed;
      // If the compare-and-set loses a race, the loop rereads the decision and tries again.
      while (true) {
         int decision = _decision;
         resumed = 0;
         if (decision != 0) {
            if (decision != 1) {
               throw new IllegalStateException("Already resumed".toString());
            }
            break;
         }
         if (decisionUpdater.compareAndSet(this, 0, 2)) {
            resumed = 1;
            break;
         }
      }
      if (resumed == 0) {
         CommonUtils.intercepted(null);
         throw null;
      }
   }

   @Override
   public final void resume(Object value) {
      resumeOnce(value);
   }
}
