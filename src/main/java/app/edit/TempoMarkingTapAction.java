/*
 * Zero-argument callback, shared through the static instance, that asks the UI controller to show
 * the tempo marking and returns Unit as Function0 requires.
 */
package app.edit;

import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TempoMarkingTapAction extends Lambda implements Function0 {

    public static final TempoMarkingTapAction instance = new TempoMarkingTapAction();

    public TempoMarkingTapAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getUiController().showTempoMarking();
        return Unit.INSTANCE;
    }
}
