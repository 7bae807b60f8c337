/*
 * Logs floating_grace_chord_clicked and then toggles grace on one bottom toolbar, chosen from the
 * static EditorState2.toolType.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import app.core2.ChordHelper;
import app.editor.EditorState2;
import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

public final class GraceChordClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        int i = FloatingToolbarView.DEFAULT_VALUE;
        Object lock = AppServices.lock;
        HashMap map = EventParams.create();
        AppServices.getAnalyticsWrapper().logEvent("floating_grace_chord_clicked", map);
        // When ChordHelper.isPianoMode is true, the piano toolbar's toggleGraceChord runs;
        // otherwise the notes toolbar's toggleGrace runs, so the two toolbars use differently
        // named methods for this one button.
        if (ChordHelper.isPianoMode(EditorState2.toolType)) {
            AppContext.getMainActivity().getBottomPianoToolbar().toggleGraceChord();
        } else {
            AppContext.getMainActivity().getBottomNotesToolbar().toggleGrace();
        }
    }
}
