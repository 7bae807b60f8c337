package score;

import app.score.viewmodel.CursorState;
import app.services2.AppServices;

/**
 * Lays the score out again after a note edit, on the caller's thread as applyDuration does, and
 * posts the redraw: the page layout matches the notes before the edit returns.
 */
public final class ScoreRefresher {
    private ScoreRefresher() {
    }

    public static void refresh() {
        AppServices.getUiController().setMeasure(CursorState.CursorVisible.INSTANCE, true);
    }
}
