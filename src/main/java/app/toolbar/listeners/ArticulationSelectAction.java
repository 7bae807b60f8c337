/*
 * Deferred action that makes one articulation the active input tool when invoked: it moves the
 * toolbar highlight to the tapped view and writes tool type, input kind and index into shared
 * editor state. ArticulationToolClickListener passes it to the premium gate as the success
 * callback.
 */
package app.toolbar.listeners;

import android.view.View;

import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import app.editor.EditorState2;

public final class ArticulationSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int articulationTool;
    public final BottomArticulationExpressionsToolbarView toolbarView;
    public final View selectedView;

    @Override
    public final Object invoke() {
        BottomArticulationExpressionsToolbarView toolbar = this.toolbarView;
        View view = this.selectedView;
        int tool = this.articulationTool;
        int noSelection = BottomArticulationExpressionsToolbarView.NO_SELECTION;
        // Clearing before marking moves the highlight instead of leaving the old item lit as well.
        toolbar.clearSelection();
        view.setSelected(true);
        int currentIndex = EditorState2.articulationIndex;
        // Kind 2 pairs with ARTICULATION here; the expression path pairs kind 1 with EXPRESSION.
        EditorState2.toolType = ToolType.ARTICULATION;
        EditorState2.inputKind = 2;
        EditorState2.articulationIndex = tool;
        return kotlin.Unit.INSTANCE;
    }

    public ArticulationSelectAction(View view, BottomArticulationExpressionsToolbarView bottomArticulationExpressionsToolbarView, int i) {
        super(0);
        this.toolbarView = bottomArticulationExpressionsToolbarView;
        this.selectedView = view;
        this.articulationTool = i;
    }
}
