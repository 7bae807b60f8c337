/*
 * Click handler for one articulation button that either applies the articulation at once or routes
 * it through the premium gate. The free branch repeats the same state writes as
 * ArticulationSelectAction.invoke, so a change to one needs the same change in the other. The
 * gated branch builds that action from this listener's view, toolbar and tool.
 */
package app.toolbar.listeners;

import android.view.View;

import app.core.AppContainer;
import app.events.PremiumManager;
import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;

public final class ArticulationToolClickListener implements View.OnClickListener {
    public final int articulationTool;
    public final BottomArticulationExpressionsToolbarView toolbarView;
    public final View selectedView;

    @Override
    public final void onClick(View view) {
        int tool = this.articulationTool;
        BottomArticulationExpressionsToolbarView toolbar = this.toolbarView;
        View selected = this.selectedView;
        int noSelection = BottomArticulationExpressionsToolbarView.NO_SELECTION;
        Intrinsics.checkNotNullParameter(toolbar, "this$0");
        Intrinsics.checkNotNullParameter(selected, "$view");
        // Only index 1 is free: tool 1 is selected directly, while tool 2 or any other index goes
        // to runPremiumFeature.
        if (tool == 1) {
            toolbar.clearSelection();
            selected.setSelected(true);
            int currentIndex = EditorState2.articulationIndex;
            EditorState2.toolType = ToolType.ARTICULATION;
            EditorState2.inputKind = 2;
            EditorState2.articulationIndex = tool;
            return;
        }
        PremiumManager preManager = AppContainer.premiumManager;
        // If the global premium manager was never set, the click throws instead of selecting
        // anything.
        if (preManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preManager");
            throw null;
        }
        ArticulationSelectAction onSuccess = new ArticulationSelectAction(selected, toolbar, tool);
        // The flow key is shared with the expression listener, so both go through the same gate
        // key.
        preManager.runPremiumFeature("flow_add_exp_art", "Adding the selected articulation is a Premium feature.", onSuccess);
    }

    public ArticulationToolClickListener(View view, BottomArticulationExpressionsToolbarView bottomArticulationExpressionsToolbarView, int i) {
        this.articulationTool = i;
        this.toolbarView = bottomArticulationExpressionsToolbarView;
        this.selectedView = view;
    }
}
