/*
 * Empties the rehearsal mark list of the bar column at the target's measure index and refreshes
 * the score view, saving a history state first.
 */
package ui.actions;

import app.connect.BarColumnLookup;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarColumn_499_500_501;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import score.layout.LineItem;

/**
 * Clears the rehearsal marks of a bar column, then updates the score view.
 */
public final class ClearRehearsalMarksAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only measureIndex is read, to pick the bar column.
     */
    public final LineItem.TextLineItem target;

    public ClearRehearsalMarksAction(LineItem.TextLineItem textLineItem) {
        super(0);
        this.target = textLineItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Saves the project state before clear() runs, so the removed marks are kept in history.
        ProjectHistory.pushState();
        ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(this.target.measureIndex)).getRehearsalMarks().clear();
        ScoreView scoreView = AppServices.getUiController();
        // Refreshes the view after the edit, with the cursor shown and a false flag.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
