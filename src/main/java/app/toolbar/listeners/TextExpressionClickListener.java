/*
 * Handles a tap on one text-expression choice, holding the anchor view, the bottom
 * text-expressions toolbar and the marking the choice stands for. Five markings are applied
 * straight away through the toolbar's selectExpression. For any other marking, the PremiumManager
 * in AppContainer.preManager is asked to require premium, given an ExpressionSelectAction that
 * carries the same three values.
 */
package app.toolbar.listeners;

import android.view.View;


import com.prisadex.talvavik.ui.view.toolbar.BottomTextExpressionsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.ExpressionSelectAction;

import app.core.AppContainer;
import app.events.PremiumManager;
import app.score.viewmodel.DynamicMarking;
import app.util.NullChecks;

public final class TextExpressionClickListener implements View.OnClickListener {
    /**
     * The view passed on to selectExpression or to the premium action, kept separately from the
     * view received in onClick.
     */
    private final View anchorView;
    /**
     * The marking this listener applies, checked against the free set on each click.
     */
    private final DynamicMarking expressionTool;
    private final BottomTextExpressionsToolbarView toolbar;

    public TextExpressionClickListener(View view, BottomTextExpressionsToolbarView bottomTextExpressionsToolbarView, DynamicMarking dynamicMarking) {
        this.expressionTool = dynamicMarking;
        this.toolbar = bottomTextExpressionsToolbarView;
        this.anchorView = view;
    }

    @Override
    public void onClick(View view) {
        DynamicMarking expressionTool = this.expressionTool;
        BottomTextExpressionsToolbarView toolbar = this.toolbar;
        View view2 = this.anchorView;
        int i = BottomTextExpressionsToolbarView.DEFAULT_INDEX;
        NullChecks.checkNotNullParameter(expressionTool, "$textExpressionTool");
        NullChecks.checkNotNullParameter(toolbar, "this$0");
        NullChecks.checkNotNullParameter(view2, "$view");
        // These expressions are free; all others require premium.
        if (kotlin.collections.ArraysKt.contains(new DynamicMarking[]{DynamicMarking.CRESC, DynamicMarking.DECRESC, DynamicMarking.DIM, DynamicMarking.ACCEL, DynamicMarking.RIT}, expressionTool)) {
            toolbar.selectExpression(view2, expressionTool);
            return;
        }
        // The manager is read from the static AppContainer field at click time, not captured when
        // the listener is built.
        PremiumManager premiumManager = AppContainer.preManager;
        if (premiumManager != null) {
            // The flow name and message go to requirePremium along with an action holding the same
            // view, toolbar and marking that the free path uses.
            premiumManager.requirePremium("flow_add_text_expression", "Adding the selected expression is a Premium feature.", new ExpressionSelectAction(view2, toolbar, expressionTool));
        } else {
            // If preManager was never set, throwUninitializedProperty is called, and the throw
            // null after it raises NullPointerException if that call returns.
            NullChecks.throwUninitializedProperty("preManager");
            throw null;
        }
    }
}
