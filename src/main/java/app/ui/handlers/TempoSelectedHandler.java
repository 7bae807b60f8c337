/*
 * Applies an accepted tempo by setting the owning dialog's tempo number selector to the value. It
 * then refreshes the dialog's tempo value text so the label matches the selector.
 */
package app.ui.handlers;

import app.widget.NumberSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TempoSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final PieceTempoDialog owner;

    public TempoSelectedHandler(PieceTempoDialog owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer num) {
        int value = num;
        NumberSelector numberSelector = this.owner.tempoNumberSelector;
        numberSelector.setValue(value);
        this.owner.updateTempoValueText();
        return Unit.INSTANCE;
    }
}
