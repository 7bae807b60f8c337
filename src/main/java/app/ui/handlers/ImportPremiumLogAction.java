/*
 * Subscribe action for the Premium-features import dialog; it asks the main activity to open the
 * Premium purchase dialog under the "flow_import_mwd_premium_feature" flow name.
 */
package app.ui.handlers;

import appcontext.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportPremiumLogAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ImportPremiumLogAction INSTANCE = new ImportPremiumLogAction();

    public ImportPremiumLogAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        AppContext.getMainActivity().showPremiumPurchaseDialog("flow_import_mwd_premium_feature", null);
        return Unit.INSTANCE;
    }
}
