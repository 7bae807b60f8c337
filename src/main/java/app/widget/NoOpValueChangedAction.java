/*
 * Default value-changed callback: it unboxes its one argument as a Number, discards it and returns
 * Unit, shared through NO_OP.
 */
package app.widget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpValueChangedAction extends Lambda implements Function1 {
    public static final NoOpValueChangedAction NO_OP = new NoOpValueChangedAction();

    public NoOpValueChangedAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
