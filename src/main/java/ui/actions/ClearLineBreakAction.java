/*
 * Clears the line break of the bar column at the target's index and refreshes the score view,
 * saving a history state first.
 */
package ui.actions;

import app.connect.BarColumnLookup;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.LineBreakKind_249_250;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import score.layout.LineItem;

/**
 * Function that clears the line break of a bar column, then updates the score view.
 */
public final class ClearLineBreakAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only its index field is read, to pick the bar column.
     */
    public final LineItem.LineBreakItem target;

    public ClearLineBreakAction(LineItem.LineBreakItem lineBreakItem) {
        super(0);
        this.target = lineBreakItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Saves the project state before the change, so the earlier line break is recorded in
        // history ahead of the edit.
        ProjectHistory.pushState();
        ((BarColumn_499_500_501) BarColumnLookup.getBarColumn(this.target.index)).getLineBreak().setLineBreakKind(LineBreakKind_249_250.NONE);
        ScoreView scoreView = AppServices.getUiController();
        // Refreshes the score view with the cursor shown and a false flag, the same call used by
        // the other edit actions here.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
