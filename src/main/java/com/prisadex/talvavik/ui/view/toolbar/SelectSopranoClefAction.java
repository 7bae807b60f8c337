/*
 * Runs the soprano clef selection as a Kotlin no-argument function. invoke clears the toolbar's
 * clef buttons, highlights soprano and stores Clef_167.SOPRANO.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import com.prisadex.talvavik.model.Clef_167;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectSopranoClefAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomClefToolbarView toolbar;

    /**
     * Selects the soprano clef as the bottom clef tool.
     */

    public SelectSopranoClefAction(BottomClefToolbarView toolbar) {
        // Arity 0 matches the single no-argument invoke that Function0 declares.
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        toolbar.clearSelection();
        toolbar.sopranoButton.setSelected(true);
        BottomClefToolbarView.applyClef(toolbar, Clef_167.SOPRANO);
        return Unit.INSTANCE;
    }
}
