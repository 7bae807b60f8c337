/*
 * Logs an analytics event, then calls runOnBar on the score view with the selection's first
 * measure and EnableModeAction as the callback.
 */
package ui.actions;

import analytics.EventParams;
import app.sydarix.ScoreView;
import app.services2.AppServices;

import java.util.HashMap;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import score.layout.MeasureElement;

/**
 * Class implementing time signature selection action following the invoke operator of Function0.
 */
public final class TimeSignatureSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only firstMeasure is read; lastMeasure is not passed on.
     */
    public final MeasureElement.SystemBreakElement selection;

    public TimeSignatureSelectedAction(MeasureElement.SystemBreakElement systemBreakElement) {
        super(0);
        this.selection = systemBreakElement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object lock = AppServices.lock;
        HashMap map = EventParams.newParams();
        // Logged before the view call, so the event is recorded even if that call throws.
        AppServices.getAnalyticsWrapper().logEvent("time_signature_selected_score", map);
        ScoreView scoreView = AppServices.getUiController();
        // EnableModeAction.instance sets the cursor state with true when invoked.
        scoreView.runOnBar(this.selection.firstMeasure, EnableModeAction.instance);
        return Unit.INSTANCE;
    }
}
