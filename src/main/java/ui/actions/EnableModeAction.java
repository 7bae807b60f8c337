/*
 * Zero-argument action, shared through a single static instance, that asks the score view to show
 * the cursor with a true flag and returns Unit.
 */
package ui.actions;

import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Function0 that calls setMeasure on the score view with {@code CursorState.CursorVisible} and true.
 */
public final class EnableModeAction extends Lambda implements Function0 {
    /**
     * TimeSignatureSelectedAction passes this instance to runOnBar.
     */
    public static final EnableModeAction instance = new EnableModeAction();

    public EnableModeAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScoreView scoreView = AppServices.getUiController();
        // Differs from CancelModeAction and CancelSelectionAction only in passing true.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, true);
        return Unit.INSTANCE;
    }
}
