/*
 * Zero-argument action, shared through a single static instance, that asks the score view to show
 * the cursor with a false flag and returns Unit.
 */
package ui.actions;

import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Function0 that calls setMeasure on the score view with {@code CursorState.CursorVisible} and false.
 */
public final class CancelSelectionAction extends Lambda implements Function0 {
    /**
     * KeySignatureSelectedAction passes this instance as the last argument to insertBars.
     */
    public static final CancelSelectionAction instance = new CancelSelectionAction();

    public CancelSelectionAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScoreView scoreView = AppServices.getUiController();
        // Same call and flag as CancelModeAction; EnableModeAction differs only in passing true.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
