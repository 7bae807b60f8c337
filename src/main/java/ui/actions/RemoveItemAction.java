/*
 * Forwards the target's measure index to the score view's setPageIndex and returns Unit.
 */
package ui.actions;

import app.sydarix.ScoreView;
import app.services2.AppServices;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import score.layout.LineItem;

/**
 * Passes the item's measure index to the score view.
 */
public final class RemoveItemAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Only measureIndex is read.
     */
    public final LineItem.TextLineItem target;

    public RemoveItemAction(LineItem.TextLineItem textLineItem) {
        super(0);
        this.target = textLineItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The index is passed without any range check.
        int i = this.target.measureIndex;
        ScoreView scoreView = AppServices.getUiController();
        // The call is made on the controller returned at this moment.
        scoreView.setPageIndex(i);
        return Unit.INSTANCE;
    }
}
