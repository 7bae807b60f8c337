/*
 * Deferred action that makes one expression the active input tool when invoked: it moves the
 * toolbar highlight to the tapped view and writes tool type, input kind and index into shared
 * editor state. ExpressionToolClickListener hands it to the premium gate as the success callback.
 */
package app.toolbar.listeners;

import android.view.View;

import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import app.editor.EditorState2;

public final class ExpressionSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int expressionTool;
    public final BottomArticulationExpressionsToolbarView toolbarView;
    public final View selectedView;

    @Override
    public final Object invoke() {
        BottomArticulationExpressionsToolbarView toolbar = this.toolbarView;
        View view = this.selectedView;
        int tool = this.expressionTool;
        int noSelection = BottomArticulationExpressionsToolbarView.NO_SELECTION;
        // Clearing first moves the highlight rather than adding a second lit item.
        toolbar.clearSelection();
        view.setSelected(true);
        int currentIndex = EditorState2.expressionIndex;
        // Kind 1 pairs with EXPRESSION here, as kind 2 pairs with ARTICULATION on the articulation
        // path.
        EditorState2.toolType = ToolType.EXPRESSION;
        EditorState2.inputKind = 1;
        EditorState2.expressionIndex = tool;
        return kotlin.Unit.INSTANCE;
    }

    public ExpressionSelectAction(View view, BottomArticulationExpressionsToolbarView bottomArticulationExpressionsToolbarView, int i) {
        super(0);
        this.toolbarView = bottomArticulationExpressionsToolbarView;
        this.selectedView = view;
        this.expressionTool = i;
    }
}
