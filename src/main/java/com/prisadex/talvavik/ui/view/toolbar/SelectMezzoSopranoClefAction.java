/*
 * Runs the mezzo-soprano clef selection as a Kotlin no-argument function. invoke clears the
 * toolbar's clef buttons, highlights mezzo-soprano and stores Clef_167.MEZZO_SOPRANO.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import com.prisadex.talvavik.model.Clef_167;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectMezzoSopranoClefAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomClefToolbarView toolbar;

    /**
     * Selects the mezzo-soprano clef as the bottom clef tool.
     */

    public SelectMezzoSopranoClefAction(BottomClefToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        // Clearing must come first. If it came after, it would also deselect the mezzo-soprano
        // button.
        toolbar.clearSelection();
        toolbar.mezzoSopranoButton.setSelected(true);
        BottomClefToolbarView.applyClef(toolbar, Clef_167.MEZZO_SOPRANO);
        return Unit.INSTANCE;
    }
}
