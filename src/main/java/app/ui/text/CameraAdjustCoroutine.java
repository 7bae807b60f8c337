package app.ui.text;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core2.TalvaVikHelpers;

import functions.SuspendAction;

/**
 * Runs the text box's pending camera adjustment once the draw that scheduled it is over (on the
 * main dispatcher of the scope TextBoxRenderer launches it in). The adjuster stays in the state, so
 * a size change before its deadline (the keyboard opening) runs it again.
 */
final class CameraAdjustCoroutine extends SuspendLambda implements SuspendAction<Object, Object, Object> {
    public final CameraAdjustState state;

    public CameraAdjustCoroutine(CameraAdjustState state, Continuation<? super CameraAdjustCoroutine> completion) {
        super(2, (Continuation) completion);
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) ((Continuation) new CameraAdjustCoroutine(this.state, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CameraAdjustCoroutine task = (CameraAdjustCoroutine) (Object) create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TalvaVikHelpers.throwOnFailure(result);
        CameraBoundsAdjuster adjuster = this.state.adjuster;
        if (adjuster != null) {
            adjuster.invoke();
        }
        return Unit.INSTANCE;
    }
}
