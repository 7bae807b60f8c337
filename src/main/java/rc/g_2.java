package rc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (of two arguments: scope and continuation) whose
 * create and invokeSuspend go by the short names {@code a} and {@code g}.
 */
public abstract class g_2 extends SuspendLambda {

    public g_2(Continuation completion) {
        super(2, completion);
    }

    public abstract Continuation<Unit> a(Object value, Continuation<?> completion);

    public abstract Object g(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return a(value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return g(result);
    }
}
