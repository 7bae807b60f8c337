package mixer;

import android.view.View;

import java.util.HashMap;

import analytics.EventParams;
import app.core2.ChordHelper;
import app.editor.EditorState2;
import app.services2.AppServices;
import appcontext.AppContext;

/**
 * Floating eighth note button; kind 0 does nothing. It logs the click, then selects the eighth note on the
 * piano toolbar in piano mode and on the notes toolbar otherwise.
 */
public final class NoteEighthClickListener implements View.OnClickListener {
    public final int kind;

    public NoteEighthClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            return;
        }
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("floating_eighth_note_clicked", map);
        if (ChordHelper.isPianoMode(EditorState2.toolType)) {
            AppContext.getMainActivity().getBottomPianoToolbar().selectEighthNote();
        } else {
            AppContext.getMainActivity().getBottomNotesToolbar().selectEighthNote();
        }
    }
}
