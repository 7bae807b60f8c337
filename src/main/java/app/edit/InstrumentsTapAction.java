/*
 * Shared zero-argument callback that first logs an "instruments_clicked_score" analytics event
 * with freshly created parameters, then asks the UI controller to show the instruments, returning
 * Unit as Function0 requires.
 */
package app.edit;

import analytics.EventParams;
import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class InstrumentsTapAction extends Lambda implements Function0 {

    public static final InstrumentsTapAction instance = new InstrumentsTapAction();

    public InstrumentsTapAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HashMap parameters = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("instruments_clicked_score", parameters);
        AppServices.getUiController().showInstruments();
        return Unit.INSTANCE;
    }
}
