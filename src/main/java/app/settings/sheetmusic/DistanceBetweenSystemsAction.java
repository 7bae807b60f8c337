/*
 * Writes a distance between systems, chosen in a number selector, into the current project's
 * sheet-music layout and then has the UI controller show the cursor.
 */
package app.settings.sheetmusic;

import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DistanceBetweenSystemsAction extends Lambda implements Function1 {
    public static final DistanceBetweenSystemsAction INSTANCE = new DistanceBetweenSystemsAction();

    public DistanceBetweenSystemsAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        int number = ((Number)o).intValue();
        // Only the layout change runs under AppServices.lock; the cursor update that follows runs
        // after the lock is released.
        synchronized (AppServices.lock) {
            ProjectHistory.getCurrentProject().getUi().getSheetMusicLayout().setDistanceBetweenSystems(number);
        }

        AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
