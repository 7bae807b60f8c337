/*
 * Zero-argument callback, shared through the static instance, that asks the UI controller to show
 * the piece title and returns Unit for Function0.
 */
package app.edit;

import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PieceTitleTapAction extends Lambda implements Function0 {

    public static final PieceTitleTapAction instance = new PieceTitleTapAction();

    public PieceTitleTapAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getUiController().showPieceTitle();
        return Unit.INSTANCE;
    }
}
