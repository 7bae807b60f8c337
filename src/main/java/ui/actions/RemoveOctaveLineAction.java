/*
 * Removes the octave line at the target's index from the current project's connecting objects,
 * saving a history state first, then refreshes the score view.
 */
package ui.actions;

import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import score.layout.LineItem;

/**
 * Removes the octave line at the item's index, then updates the score view.
 */
public final class RemoveOctaveLineAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Its index field chooses which octave line is removed.
     */
    public final LineItem.DashedLineItem target;

    public RemoveOctaveLineAction(LineItem.DashedLineItem dashedLineItem) {
        super(0);
        this.target = dashedLineItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The state is saved before removal, so the line is kept in history.
        ProjectHistory.pushState();
        int i = this.target.index;
        // The index is taken as the position in the list; a value out of range for the list is not
        // checked here.
        ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getOctaveLines().remove(i);
        ScoreView scoreView = AppServices.getUiController();
        // Refreshes with the cursor shown and a false flag.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
