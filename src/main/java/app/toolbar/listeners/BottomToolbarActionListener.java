/*
 * One click listener class serves three buttons, chosen by the index given at construction: 0
 * clears the selection range and shows the cursor, 1 logs and deletes the selected music, and
 * every other value logs and picks a quarter rest from the rests toolbar. Each branch works only
 * through shared globals and returns straight away.
 */
package app.toolbar.listeners;

import android.view.View;

import analytics.EventParams;
import app.core2.SelectionMarks;
import app.score.viewmodel.CursorState;
import app.services2.AppServices;
import appcontext.AppContext;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackLoopToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import app.editor.EditorState2;

import java.util.HashMap;

public final class BottomToolbarActionListener implements View.OnClickListener {
    public final int actionIndex;

    @Override
    public final void onClick(View view) {
        // Indexes other than 0 and 1, negatives included, all reach the quarter-rest branch.
        switch (actionIndex) {
            case 0: {
                int defaultValue = BottomPlaybackLoopToolbarView.DEFAULT_VALUE;
                SelectionMarks range = EditorState2.selectionMarks;
                // Both range ends are nulled before the cursor is shown, so no partial selection
                // survives.
                range.first = null;
                range.second = null;
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                return;
            }
            case 1: {
                int defaultIndex = BottomSelectionToolbarView.DEFAULT_INDEX;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                // The analytics event is logged before the deletion runs.
                AppServices.getAnalyticsWrapper().logEvent("delete_button_clicked", map);
                AppServices.scoreExporter.selectionDeleter.updateSheetMusic();
                return;
            }
            default: {
                int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_quarter_rest_clicked", map);
                AppContext.getMainActivity().getBottomRestsToolbar().selectQuarterRest();
                return;
            }
        }
    }

    public BottomToolbarActionListener(int i) {
        this.actionIndex = i;
    }
}
