package app.ui.dialog;

import app.score.viewmodel.NoteheadShape;

import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run once the premium gate lets the slash note head through: selects the slash notehead, both
 * highlight and stored shape, as LozengeToolSelector does for the lozenge.
 */
public final class ApplyNoteHeadAction extends Lambda implements Function0 {
    public final BottomNoteHeadToolbarView toolbar;

    public ApplyNoteHeadAction(BottomNoteHeadToolbarView view) {
        super(0);
        this.toolbar = view;
    }

    @Override
    public final Object invoke() {
        toolbar.updateSelection(toolbar.slashButton);
        BottomNoteHeadToolbarView.selectNoteHead(toolbar, NoteheadShape.SLASH);
        return Unit.INSTANCE;
    }
}
