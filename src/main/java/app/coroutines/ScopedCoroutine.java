/*
 * Coroutine whose block is turned into a continuation at construction but only started when
 * runBody runs. runBody resumes that continuation with Unit. A failure there completes the
 * coroutine with that failure, which is then rethrown to the caller.
 */
package app.coroutines;

import appsupport.CommonUtils;
import app.core2.TalvaVikHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends CoroutineBase {
   public final Continuation<Unit> continuation;

   public ScopedCoroutine(CoroutineContext parentContext, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
      super(parentContext, false);
      this.continuation = CommonUtils.startCoroutine(this, this, block);
   }

   @Override
   public final void runBody() {
      Continuation<Unit> continuation = this.continuation;

      try {
         androidx.lifecycle.g0_2.m(CommonUtils.intercepted(continuation), Unit.INSTANCE, null);
      } catch (Throwable e) {
         // The coroutine is completed with the failure before rethrowing it.
         resumeWith(TalvaVikHelpers.toFailureResult(e));
         throw e;
      }
   }
}
