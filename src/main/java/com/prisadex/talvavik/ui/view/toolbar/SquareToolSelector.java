/*
 * Wraps the choice of the square notehead on a given toolbar as a no-argument Kotlin function.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.score.viewmodel.NoteheadShape;

public final class SquareToolSelector extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public SquareToolSelector(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        // Moves the highlight to squareButton first, because selectNoteHead only stores
        // NoteheadShape.SQUARE and leaves the buttons alone.
        BottomNoteHeadToolbarView view = toolbar;
        view.updateSelection(view.squareButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.SQUARE);
        return Unit.INSTANCE;
    }
}
