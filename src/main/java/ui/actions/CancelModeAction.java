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
public final class CancelModeAction extends Lambda implements Function0 {
    /**
     * Shared instance; the class keeps no state, so every invoke does the same thing.
     */
    public static final CancelModeAction instance = new CancelModeAction();

    public CancelModeAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ScoreView scoreView = AppServices.getUiController();
        // The same call appears in CancelSelectionAction, and in EnableModeAction with true
        // instead of false.
        scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
        return Unit.INSTANCE;
    }
}
