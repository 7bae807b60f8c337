/*
 * A Kotlin Function0 that invokes CancelModeAction.instance and returns Unit.INSTANCE; unlike
 * ActionWrapper, the action is fixed instead of passed in.
 */
package app.ui.animation;

import ui.actions.CancelModeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyActionWrapper extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public EmptyActionWrapper() {
        super(0);
        this.action = CancelModeAction.instance;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
