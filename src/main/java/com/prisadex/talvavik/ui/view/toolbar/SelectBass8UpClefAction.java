/*
 * Runs the bass 8 up clef selection as a Kotlin no-argument function. invoke clears the toolbar's
 * clef buttons, highlights bass 8 up and stores Clef_167.BASS_8_UP.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import com.prisadex.talvavik.model.Clef_167;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectBass8UpClefAction extends Lambda<Unit> implements Function0<Unit> {
    public final BottomClefToolbarView toolbar;

    /**
     * Selects the bass 8 up clef as the bottom clef tool.
     */

    public SelectBass8UpClefAction(BottomClefToolbarView toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Unit invoke() {
        toolbar.clearSelection();
        toolbar.bass8UpButton.setSelected(true);
        // applyClef only stores the clef, which is why the button state is set by the two lines
        // above.
        BottomClefToolbarView.applyClef(toolbar, Clef_167.BASS_8_UP);
        return Unit.INSTANCE;
    }
}
