/*
 * Callback that resets the score controller and then runs the wrapped ShowFragmentAction, so the
 * fragment action runs only after the reset has returned.
 */
package app.ui.handlers;

import app.services2.AppServices;
import app.ui.listeners.ShowFragmentAction;

public final class ResetAndRunAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onReset;

    public ResetAndRunAction(ShowFragmentAction showFragmentAction) {
        super(0);
        this.onReset = showFragmentAction;
    }

    @Override
    public final Object invoke() {
        AppServices.getScoreController().reset();
        this.onReset.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
