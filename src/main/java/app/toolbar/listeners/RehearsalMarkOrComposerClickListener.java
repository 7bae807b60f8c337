/*
 * One click listener serves two main-toolbar actions chosen by mode: mode 0 toggles into
 * REHEARSAL_MARK and mode 1 or higher toggles into COMPOSER. Each branch logs its own event, calls
 * stop on the layout calculator, reads the static EditorState2.toolType, and passes the result to
 * the document loader's setToolMode with false. The result starts as EDIT and is replaced only
 * when the current tool differs from the branch's own tool, so a second click returns to EDIT.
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

public final class RehearsalMarkOrComposerClickListener implements View.OnClickListener {
    /**
     * 0 selects the rehearsal mark branch; every other value selects the composer branch.
     */
    private final int mode;
    private final MainToolbarView toolbar;

    public RehearsalMarkOrComposerClickListener(MainToolbarView mainToolbarView, int i) {
        this.mode = i;
        this.toolbar = mainToolbarView;
    }

    @Override
    public void onClick(View view) {
        // EDIT is the fallback kept when the current tool already matches the branch's tool.
        ToolType toolType = ToolType.EDIT;
        switch (mode) {
            case 0: {
                MainToolbarView mainToolbarView = toolbar;
                int i = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("rehearsal_mark_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                // REHEARSAL_MARK leaves EDIT in place and every other tool selects REHEARSAL_MARK;
                // a null tool throws NullPointerException here.
                switch (currentTool) {
                    case REHEARSAL_MARK:
                        break;
                    default:
                        toolType = ToolType.REHEARSAL_MARK;
                        break;
                }
                // Example: if the current tool is COMPOSER, this branch passes REHEARSAL_MARK and
                // does not go through EDIT first.
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
            default: {
                MainToolbarView mainToolbarView2 = toolbar;
                int i2 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView2, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("composer_main_tool_clicked", map);
                // Playback stops before the tool changes, as in the rehearsal mark
                // branch.
                AppServices.layoutCalculator.stop(null);
                // The same toggle rule applies with COMPOSER: COMPOSER gives EDIT, and any other
                // non-null tool gives COMPOSER.
                ToolType currentTool = EditorState2.toolType;
                switch (currentTool) {
                    case COMPOSER:
                        break;
                    default:
                        toolType = ToolType.COMPOSER;
                        break;
                }
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
        }
    }
}
