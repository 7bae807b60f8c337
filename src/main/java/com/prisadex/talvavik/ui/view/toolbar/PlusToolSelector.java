/*
 * Wraps the choice of the plus notehead on a given toolbar as a no-argument Kotlin function.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.score.viewmodel.NoteheadShape;

public final class PlusToolSelector extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public PlusToolSelector(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        // Highlights plusButton first, because selectNoteHead only writes NoteheadShape.PLUS into
        // the editor state and changes no button.
        BottomNoteHeadToolbarView view = toolbar;
        view.updateSelection(view.plusButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.PLUS);
        return Unit.INSTANCE;
    }
}
