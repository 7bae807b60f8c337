package playback2;

import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless callback that, at the end of the piece, tells the UI controller to leave playback (back to
 * the editing tool, the scheduler stopped). It is shared through INSTANCE.
 */
public final class StopPlaybackAction extends Lambda implements Function0 {
    public static final StopPlaybackAction INSTANCE = new StopPlaybackAction();

    public StopPlaybackAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppServices.getUiController().dismiss();
        return Unit.INSTANCE;
    }
}
