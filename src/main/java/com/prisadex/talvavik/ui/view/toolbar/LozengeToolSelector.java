/*
 * Wraps the choice of the lozenge notehead on a given toolbar as a no-argument Kotlin function.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.score.viewmodel.NoteheadShape;

public final class LozengeToolSelector extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public LozengeToolSelector(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        // Moves the highlight to lozengeButton first, because selectNoteHead only stores
        // NoteheadShape.LOZENGE and leaves the buttons alone.
        BottomNoteHeadToolbarView view = toolbar;
        view.updateSelection(view.lozengeButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.LOZENGE);
        return Unit.INSTANCE;
    }
}
