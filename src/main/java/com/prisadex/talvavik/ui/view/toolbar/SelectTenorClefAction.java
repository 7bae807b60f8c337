/*
 * Runs the tenor clef selection as a Kotlin no-argument function. invoke clears the toolbar's clef
 * buttons, highlights tenor and stores Clef_167.TENOR.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import com.prisadex.talvavik.model.Clef_167;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectTenorClefAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomClefToolbarView toolbar;

    /**
     * Selects the tenor clef as the bottom clef tool.
     */

    public SelectTenorClefAction(BottomClefToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        // Clearing comes before the highlight so that exactly one clef button ends up selected.
        toolbar.clearSelection();
        toolbar.tenorButton.setSelected(true);
        BottomClefToolbarView.applyClef(toolbar, Clef_167.TENOR);
        return Unit.INSTANCE;
    }
}
