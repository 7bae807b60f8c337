/*
 * Click listener for two main-toolbar tool buttons, picked by index: 0 toggles the time signature
 * tool and any other index toggles the connecting expression tool. Both branches log their own
 * analytics event, stop the layout calculator and then hand the chosen tool to the document
 * loader.
 */
package app.toolbar.listeners;

import android.view.View;

import analytics.EventParams;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainToolbarTimeSignatureListener implements View.OnClickListener {
    public final int actionIndex;
    public final MainToolbarView toolbar;

    @Override
    public final void onClick(View view) {
        // Any index other than 0 reaches the connecting expression branch.
        switch (actionIndex) {
            case 0: {
                MainToolbarView mainToolbar = this.toolbar;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("time_signature_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                // Pressing while TIME_SIGNATURE is active goes back to EDIT; from any other tool
                // it selects TIME_SIGNATURE.
                AppServices.documentLoader.selectTool(EditorState2.toolType == ToolType.TIME_SIGNATURE ? ToolType.EDIT : ToolType.TIME_SIGNATURE, false);
                return;
            }
            default: {
                MainToolbarView mainToolbar = this.toolbar;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("connecting_expr_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                // Same toggle for CONNECTING_EXPRESSION; for example with PEDAL active, a press
                // selects CONNECTING_EXPRESSION rather than EDIT.
                AppServices.documentLoader.selectTool(EditorState2.toolType == ToolType.CONNECTING_EXPRESSION ? ToolType.EDIT : ToolType.CONNECTING_EXPRESSION, false);
                return;
            }
        }
    }

    public MainToolbarTimeSignatureListener(MainToolbarView mainToolbarView, int i) {
        this.actionIndex = i;
        this.toolbar = mainToolbarView;
    }
}
