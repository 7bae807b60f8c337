/*
 * Zero-argument action, shared through its static instance, that logs a no_ad_dialog_ok_selected
 * analytics event with a freshly created parameter map. It then opens the main activity's premium
 * purchase dialog with flow name flow_no_ad_dialog and a null second argument.
 */
package app.ui.handlers;

import java.util.HashMap;

import appcontext.AppContext;
import app.services2.AppServices;
import analytics.EventParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoAdDialogOkAction extends Lambda implements Function0 {
    public static final NoAdDialogOkAction instance = new NoAdDialogOkAction();

    public NoAdDialogOkAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HashMap eventParams = EventParams.create();
        AppServices.getAnalytics().logEvent("no_ad_dialog_ok_selected", eventParams);
        AppContext.getMainActivity().showPremiumPurchaseDialog("flow_no_ad_dialog", null);
        return Unit.INSTANCE;
    }
}
