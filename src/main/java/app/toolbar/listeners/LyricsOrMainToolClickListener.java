/*
 * One click listener serves two main-toolbar actions, chosen by the mode fixed at construction.
 * Mode 0 logs lyrics_main_tool_clicked, calls stop on the layout calculator, and toggles the
 * shared editor tool between LYRICS and EDIT through the document loader. Any other mode forwards
 * to the static eraser handler, the same one EraserToolClickListener calls. The decision reads the
 * static EditorState2.toolType at click time.
 */
package app.toolbar.listeners;

import android.view.View;

import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import app.editor.EditorState2;
import analytics.EventParams;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.util.NullChecks;

public final class LyricsOrMainToolClickListener implements View.OnClickListener {
    /**
     * 0 selects the lyrics toggle; every other value selects the eraser action.
     */
    private final int mode;
    private final MainToolbarView toolbar;

    public LyricsOrMainToolClickListener(MainToolbarView mainToolbarView, int i) {
        this.mode = i;
        this.toolbar = mainToolbarView;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                MainToolbarView mainToolbarView = toolbar;
                int i = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("lyrics_main_tool_clicked", map);
                // Stop runs before the tool is read and changed, whichever way the toggle goes.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                ToolType toolType;
                // LYRICS switches back to EDIT and any other tool switches to
                // LYRICS. A null current tool throws NullPointerException at ordinal().
                switch (currentTool) {
                    case LYRICS:
                        toolType = ToolType.EDIT;
                        break;
                    default:
                        toolType = ToolType.LYRICS;
                        break;
                }
                // Example: if EditorState2.toolType is LYRICS the loader receives EDIT; if it is
                // BARLINE, EDIT or any other tool it receives LYRICS.
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
            default: {
                MainToolbarView mainToolbarView2 = this.toolbar;
                int i2 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView2, "this$0");
                // onEraserClicked is static, so the stored toolbar only goes through the check
                // above.
                MainToolbarView.onEraserClicked();
                return;
            }
        }
    }
}
