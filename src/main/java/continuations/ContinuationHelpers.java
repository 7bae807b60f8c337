package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Continuation helpers of kotlin.coroutines.intrinsics under this package's name. */
public final class ContinuationHelpers {

    private ContinuationHelpers() {
    }

    /** The continuation wrapped by its context's interceptor (intercepted()). */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
