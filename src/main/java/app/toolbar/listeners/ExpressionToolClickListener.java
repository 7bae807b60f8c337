/*
 * Click handler for one expression button that either applies the expression at once or sends it
 * through the premium gate. The free branch duplicates the state writes of
 * ExpressionSelectAction.invoke, so the two must change together. The gated branch builds that
 * action from this listener's view, toolbar and tool.
 */
package app.toolbar.listeners;

import android.view.View;

import app.core.AppContainer;
import app.events.PremiumManager;
import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;

public final class ExpressionToolClickListener implements View.OnClickListener {
    public final int expressionTool;
    public final BottomArticulationExpressionsToolbarView toolbarView;
    public final View selectedView;

    @Override
    public final void onClick(View view) {
        int tool = this.expressionTool;
        BottomArticulationExpressionsToolbarView toolbar = this.toolbarView;
        View selected = this.selectedView;
        int noSelection = BottomArticulationExpressionsToolbarView.NO_SELECTION;
        Intrinsics.checkNotNullParameter(toolbar, "this$0");
        Intrinsics.checkNotNullParameter(selected, "$view");
        // Only indexes 6 and 3 are free; for example tool 3 is selected directly, while tool 4
        // goes to runPremiumFeature.
        if (tool == 6 || tool == 3) {
            toolbar.clearSelection();
            selected.setSelected(true);
            int currentIndex = EditorState2.expressionIndex;
            EditorState2.toolType = ToolType.EXPRESSION;
            EditorState2.inputKind = 1;
            EditorState2.expressionIndex = tool;
            return;
        }
        PremiumManager preManager = AppContainer.premiumManager;
        // A premium manager that was never set makes the click throw instead of selecting
        // anything.
        if (preManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preManager");
            throw null;
        }
        ExpressionSelectAction onSuccess = new ExpressionSelectAction(selected, toolbar, tool);
        // The flow key matches the articulation listener's, so both gates use the same key.
        preManager.runPremiumFeature("flow_add_exp_art", "Adding the selected expression is a Premium feature.", onSuccess);
    }

    public ExpressionToolClickListener(View view, BottomArticulationExpressionsToolbarView bottomArticulationExpressionsToolbarView, int i) {
        this.expressionTool = i;
        this.toolbarView = bottomArticulationExpressionsToolbarView;
        this.selectedView = view;
    }
}
