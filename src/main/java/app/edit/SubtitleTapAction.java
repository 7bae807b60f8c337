/*
 * Zero-argument callback, shared through the static instance, that asks the UI controller to show
 * the subtitle and returns Unit for Function0.
 */
package app.edit;

import app.services2.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubtitleTapAction extends Lambda implements Function0 {

    public static final SubtitleTapAction instance = new SubtitleTapAction();

    public SubtitleTapAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getUiController().showSubtitle();
        return Unit.INSTANCE;
    }
}
