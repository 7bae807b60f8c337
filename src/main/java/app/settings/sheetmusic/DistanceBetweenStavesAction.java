/*
 * Writes a distance between staves, chosen in a number selector, into the current project's
 * sheet-music layout and then has the UI controller show the cursor.
 */
package app.settings.sheetmusic;

import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DistanceBetweenStavesAction extends Lambda implements Function1 {
    public static final DistanceBetweenStavesAction INSTANCE = new DistanceBetweenStavesAction();

    public DistanceBetweenStavesAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is a boxed Number, and intValue drops any fraction, so 3.7 becomes 3.
        int number = ((Number)o).intValue();
        synchronized (AppServices.lock) {
            ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().setDistanceBetweenStaves(number);
        }

        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
