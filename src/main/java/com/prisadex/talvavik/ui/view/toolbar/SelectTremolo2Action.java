/*
 * Selects tremolo 2 on the held toolbar when invoked. It highlights tremolo2Button, clearing the
 * other three, then stores TremoloType.TREMOLO_2 through applyTremoloTool, because the setter is
 * private. Returns Unit to satisfy Function0.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.score.viewmodel.TremoloType;

public final class SelectTremolo2Action extends Lambda implements Function0 {
    public SelectTremolo2Action(BottomTremoloToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        BottomTremoloToolbarView bottomTremoloToolbarView = toolbar;
        bottomTremoloToolbarView.highlightTremoloButton(bottomTremoloToolbarView.tremolo2Button);
        BottomTremoloToolbarView.applyTremoloTool(toolbar, TremoloType.TREMOLO_2);
        return Unit.INSTANCE;
    }

    public final BottomTremoloToolbarView toolbar;
}
