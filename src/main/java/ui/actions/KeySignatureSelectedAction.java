/*
 * Logs an analytics event, then calls insertBars on the score view with the selected element's
 * first and last measures, false, and CancelSelectionAction as the trailing callback.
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
 * Class implementing key signature selection action following the invoke operator of Function0.
 */
public final class KeySignatureSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only firstMeasure and lastMeasure are read.
     */
    public final MeasureElement.SystemBreakElement selection;

    public KeySignatureSelectedAction(MeasureElement.SystemBreakElement systemBreakElement) {
        super(0);
        this.selection = systemBreakElement;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Object lock = AppServices.lock;
        HashMap map = EventParams.newParams();
        // Logged before the view call, with a fresh parameter map.
        AppServices.getAnalyticsWrapper().logEvent("key_signature_selected_score", map);
        ScoreView scoreView = AppServices.getUiController();
        // CancelSelectionAction.instance is the shared stateless action, so no new object is
        // created per call.
        scoreView.insertBars(this.selection.firstMeasure, this.selection.lastMeasure, false, CancelSelectionAction.instance);
        return Unit.INSTANCE;
    }
}
