/*
 * Holds two helpers: one turns a continuation into a text label, and the other hands out a
 * single-thread executor for the Provider2 interface. describeContinuation prefers the
 * continuation's own text and falls back to its class name when building that text throws.
 * createExecutor makes a new executor on each call, so each call yields a separate worker thread.
 */
package app.coroutines;

import app.core2.BackportClass;
import app.core2.TalvaVikHelpers;
import app.events.ColoredBarElement;
import app.math.Fraction;
import app.score.layout2.ExecutorThreadFactory;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.ScoreRenderConfig;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TextViewModel;
import app.score.viewmodel.TupletViewModel;
import android.os.Looper;
import base.Result;
import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.EmptyList;
import collections.ListAccess;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.TupletSignature_54;
import continuations.Continuation;
import filter.DurationUtilsKt;
import internals.InterceptedContinuation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import jvminternal.Intrinsics;
import providers.Provider2;

/**
 * Outside SDKs' code that the release build had merged into ExecutorFactory: a coroutine
 * continuation printer and an executor provider.
 * Nothing in the program calls it; it stays out of the build.
 */
public class ExecutorFactorySdkParts implements Provider2 {
   /**
    * InterceptedContinuation's own toString is used as is. For any other continuation, the text
    * plus an identity suffix is built inside a try; a throwing toString is turned into a failure
    * result, which is then replaced by the class name with the same suffix.
    */
   public static final String describeContinuation(Continuation continuation) {
      String description;
      if (continuation instanceof InterceptedContinuation) {
         description = continuation.toString();
      } else {
         Object result;
         try {
            result = continuation + "@" + hexIdentity(continuation);
         } catch (Throwable e) {
            result = TalvaVikHelpers.toFailureResult(e);
         }
         description = (String) (Result.exceptionOrNull(result) != null
               ? continuation.getClass().getName() + "@" + hexIdentity(continuation)
               : result);
      }
      return description;
   }

   @Override
   public final Object createExecutor() {
      // Threads come from ExecutorThreadFactory.INSTANCE, and the non-null check applies the
      // provider rule before the executor is returned as Object.
      ExecutorService executor = Executors.newSingleThreadExecutor(ExecutorThreadFactory.INSTANCE);
      BackportClass.requireNonNullProvides(executor);
      return executor;
   }
}
