/*
 * Dispatches a click on mode. Mode 0 logs cut_button_clicked and calls cut on the score exporter
 * service. Any other mode logs floating_tuplet_clicked and toggles the tuplet on whichever bottom
 * toolbar matches the current tool. The piano-or-notes choice is made on every click from the
 * static EditorState2.toolType through ChordHelper.isPianoMode.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

import app.core2.ChordHelper;
import app.editor.EditorState2;
import analytics.EventParams;
import app.services2.AppServices;
import appcontext.AppContext;

/**
 * Click listener for the cut button (mode 0) and the floating tuplet button.
 */
public final class CutOrTupletClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the cut branch; every other value selects the tuplet branch.
     */
    private final int mode;

    public CutOrTupletClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                int i = BottomSelectionToolbarView.DEFAULT_INDEX;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("cut_button_clicked", map);
                AppServices.scoreExporter.cut();
                return;
            }
            default: {
                int i2 = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_tuplet_clicked", map);
                // When isPianoMode is true for the current tool, the piano toolbar toggles its
                // tuplet; otherwise the notes toolbar does, so exactly one of the two changes per
                // click.
                if (ChordHelper.isPianoMode(EditorState2.toolType)) {
                    AppContext.getMainActivity().getBottomPianoToolbar().toggleTuplet();
                } else {
                    AppContext.getMainActivity().getBottomNotesToolbar().toggleTuplet();
                }
                return;
            }
        }
    }
}
