/*
 * Sets the current project's piece title from a String argument. It logs an analytics event,
 * stores the title in the piece metadata, reapplies the visible cursor state and returns Unit, and
 * the shared instance can be passed wherever a one-argument function is expected.
 */
package app.ui.handlers;

import analytics.EventParams;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PieceTitleSetter extends Lambda implements Function1 {
    public static final PieceTitleSetter instance = new PieceTitleSetter();

    public PieceTitleSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be a String, or the cast throws ClassCastException.
        String newPieceTitle = (String) arg;
        Object lock = AppServices.lock;
        HashMap params = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("piece_title_changed_score", params);

        ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle(newPieceTitle);
        AppServices.getUiController().applyState(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
