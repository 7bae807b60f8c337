/*
 * Package-private wrapper that runs the stored onTurnOn callback when invoked; it serves as the
 * microphone dialog's "Turn on" action.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TurnOnAction extends Lambda<Unit> implements Function0<Unit> {
    private final Function0<Unit> onTurnOn;

    TurnOnAction(Function0<Unit> onTurnOn) {
        super(0);
        this.onTurnOn = onTurnOn;
    }

    @Override
    public Unit invoke() {
        onTurnOn.invoke();
        return Unit.INSTANCE;
    }
}
