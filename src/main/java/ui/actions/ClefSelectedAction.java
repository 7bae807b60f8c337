/*
 * Logs an analytics event, then passes the first and last measure of the selected element to the
 * score view's setLayoutSize.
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
 * Class implementing clef selection action following the invoke operator of Function0.
 */
public final class ClefSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Its firstMeasure and lastMeasure fields are forwarded unchanged on each invoke.
     */
    public final MeasureElement.SystemBreakElement selection;

    public ClefSelectedAction(MeasureElement.SystemBreakElement systemBreakElement) {
        super(0);
        this.selection = systemBreakElement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object lock = AppServices.lock;
        HashMap map = EventParams.newParams();
        // The event is logged before the view call, so it is recorded even if the call that
        // follows throws.
        AppServices.getAnalyticsWrapper().logEvent("clef_selected_on_score", map);
        ScoreView scoreView = AppServices.getUiController();
        // Arguments are passed in first-then-last order.
        scoreView.setLayoutSize(this.selection.firstMeasure, this.selection.lastMeasure);
        return Unit.INSTANCE;
    }
}
