/*
 * Wraps the choice of the slash notehead on a given toolbar as a no-argument Kotlin function.
 */
package com.prisadex.talvavik.ui.view.toolbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.score.viewmodel.NoteheadShape;

public final class SlashToolSelector extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public SlashToolSelector(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        // Highlights slashButton first, because selectNoteHead only writes NoteheadShape.SLASH
        // into the editor state and changes no button.
        BottomNoteHeadToolbarView view = toolbar;
        view.updateSelection(view.slashButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.SLASH);
        return Unit.INSTANCE;
    }
}
