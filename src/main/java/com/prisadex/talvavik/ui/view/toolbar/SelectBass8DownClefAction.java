/*
 * Runs the bass 8 down clef selection as a Kotlin no-argument function. invoke clears the
 * toolbar's clef buttons, highlights bass 8 down and stores Clef_167.BASS_8_DOWN.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import com.prisadex.talvavik.model.Clef_167;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectBass8DownClefAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomClefToolbarView toolbar;

    /**
     * Selects the bass 8 down clef as the bottom clef tool.
     */

    public SelectBass8DownClefAction(BottomClefToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        toolbar.clearSelection();
        toolbar.bass8DownButton.setSelected(true);
        BottomClefToolbarView.applyClef(toolbar, Clef_167.BASS_8_DOWN);
        // Function0<Unit> must return a value, so invoke returns Kotlin's single Unit object.
        return Unit.INSTANCE;
    }
}
