/*
 * Wraps the choice of the parenthesis notehead on a given toolbar as a no-argument Kotlin
 * function.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.score.viewmodel.NoteheadShape;

public final class ParenthesisToolSelector extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public ParenthesisToolSelector(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        // Highlights parenthesisButton before storing NoteheadShape.PARENTHESIS, since
        // selectNoteHead by itself changes no button.
        BottomNoteHeadToolbarView view = toolbar;
        view.updateSelection(view.parenthesisButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.PARENTHESIS);
        return Unit.INSTANCE;
    }
}
