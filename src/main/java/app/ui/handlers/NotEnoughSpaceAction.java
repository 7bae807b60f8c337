/*
 * A stateless zero-argument callback that, when invoked, asks the main activity to show the
 * premium purchase dialog, passing the flow name flow_duplicate_not_enough_space and null as the
 * second argument.
 */
package app.ui.handlers;

import appcontext.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotEnoughSpaceAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NotEnoughSpaceAction INSTANCE = new NotEnoughSpaceAction();

    public NotEnoughSpaceAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        AppContext.getMainActivity().showPremiumPurchaseDialog("flow_duplicate_not_enough_space", null);
        return Unit.INSTANCE;
    }
}
