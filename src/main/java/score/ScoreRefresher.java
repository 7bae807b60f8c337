package score;

import app.score.viewmodel.CursorState;
import app.services2.AppServices;

/** Lays the score out again after a note edit and redraws it, as the other edit paths do. */
public final class ScoreRefresher {
    private ScoreRefresher() {
    }

    public static void refresh() {
        AppServices.getUiController().setMeasure(CursorState.CursorVisible.INSTANCE, false);
    }
}
