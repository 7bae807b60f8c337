/*
 * Subscribe action for the too-many-scores import dialog; it asks the main activity to open the
 * Premium purchase dialog under the "flow_import_mwd_not_enough_space" flow name.
 */
package app.ui.handlers;

import appcontext.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImportSpaceLogAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ImportSpaceLogAction INSTANCE = new ImportSpaceLogAction();

    public ImportSpaceLogAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        AppContext.getMainActivity().showPremiumPurchaseDialog("flow_import_mwd_not_enough_space", null);
        return Unit.INSTANCE;
    }
}
