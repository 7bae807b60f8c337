/*
 * One click listener serves two main-toolbar actions, chosen by mode. Mode 0 toggles the shared
 * editor tool between CLEF and EDIT. Other modes switch into EXPRESSION or ARTICULATION based on
 * the static EditorState2.inputKind. Both branches log an analytics event, call stop on the layout
 * calculator, then pass the chosen tool to the document loader's setToolMode with false. The
 * result starts as EDIT and is replaced only when the current tool is not one the branch treats as
 * its own, which is what makes each button a toggle.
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

import kotlin.NoWhenBranchMatchedException;

public final class ClefOrExpressionsClickListener implements View.OnClickListener {
    /**
     * 0 selects the clef branch; every other value selects the expressions branch.
     */
    private final int mode;
    private final MainToolbarView toolbar;

    public ClefOrExpressionsClickListener(MainToolbarView mainToolbarView, int i) {
        this.mode = i;
        this.toolbar = mainToolbarView;
    }

    @Override
    public void onClick(View view) {
        // EDIT is the fallback that both branches keep when the click should leave the current
        // tool.
        ToolType toolType = ToolType.EDIT;
        switch (mode) {
            case 0: {
                MainToolbarView mainToolbarView = toolbar;
                int i = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("clef_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                // CLEF leaves EDIT in place and every other tool selects CLEF; switching on a null
                // tool throws NullPointerException before setToolMode is reached.
                switch (currentTool) {
                    case CLEF:
                        break;
                    default:
                        toolType = ToolType.CLEF;
                        break;
                }
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
            default: {
                MainToolbarView mainToolbarView2 = toolbar;
                int i2 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView2, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("expressions_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                // Calling ordinal() on a null tool throws NullPointerException after the event is
                // logged and stop has run.
                int ordinal = EditorState2.toolType.ordinal();
                // Tools at ordinals 8 and 9 toggle back to the edit tool.
                if (ordinal != 8 && ordinal != 9) {
                    // inputKind is shifted down by one, so inputKind 1 gives kindOrdinal 0 and
                    // EXPRESSION, and inputKind 2 gives kindOrdinal 1 and ARTICULATION.
                    int kindOrdinal = EditorState2.inputKind - 1;
                    if (kindOrdinal != 0) {
                        if (kindOrdinal != 1) {
                            // Any inputKind other than 1 or 2 throws here, after logging and stop,
                            // so setToolMode is not called.
                            throw new NoWhenBranchMatchedException();
                        }
                        toolType = ToolType.ARTICULATION;
                    } else {
                        toolType = ToolType.EXPRESSION;
                    }
                }
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
        }
    }
}
