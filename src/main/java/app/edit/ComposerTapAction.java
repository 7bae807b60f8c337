/*
 * Zero-argument callback, shared through the static instance, that asks the UI controller to show
 * the composer and returns Unit so it can serve as a Kotlin Function0.
 */
package app.edit;

import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposerTapAction extends Lambda implements Function0 {

    public static final ComposerTapAction instance = new ComposerTapAction();

    public ComposerTapAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getUiController().showComposer();
        return Unit.INSTANCE;
    }
}
