/*
 * One click listener serves two main-toolbar actions chosen by mode. Mode 0 logs
 * text_expression_main_tool_clicked, calls stop on the layout calculator, and toggles the shared
 * editor tool between TEXT_EXPRESSION and EDIT through the document loader. Any other mode logs
 * floating_open_clicked and, when the main activity has a floating toolbar, resizes it to wrap its
 * content, makes it visible, hides the main toolbar's open button and starts a short animation.
 * The per-frame positioning is left to FloatingToolbarPositionListener.
 */
package app.toolbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.HashMap;

import app.editor.EditorState2;
import analytics.EventParams;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.ui.listeners.FloatingToolbarPositionListener;
import app.util.NullChecks;
import appcontext.AppContext;

public final class TextExpressionOrFloatingOpenClickListener implements View.OnClickListener {
    /**
     * 0 selects the text expression toggle; every other value selects the floating-open action.
     */
    private final int mode;
    private final MainToolbarView toolbar;

    public TextExpressionOrFloatingOpenClickListener(MainToolbarView mainToolbarView, int i) {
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
                AppServices.getAnalyticsWrapper().logEvent("text_expression_main_tool_clicked", map);
                // Stop runs before the tool is read, so it also applies when the click goes back
                // to EDIT.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                ToolType toolType;
                // TEXT_EXPRESSION switches back to EDIT and any other tool switches to
                // TEXT_EXPRESSION. A null current tool throws NullPointerException at ordinal().
                switch (currentTool) {
                    case TEXT_EXPRESSION:
                        toolType = ToolType.EDIT;
                        break;
                    default:
                        toolType = ToolType.TEXT_EXPRESSION;
                        break;
                }
                // Example: if the current tool is TEXT_EXPRESSION the loader receives EDIT; if it
                // is LYRICS or any other tool it receives TEXT_EXPRESSION.
                AppServices.documentLoader.setToolMode(toolType, false);
                return;
            }
            default: {
                MainToolbarView mainToolbarView2 = toolbar;
                int i2 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView2, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("floating_open_clicked", map);
                MainActivity activity = AppContext.getMainActivity();
                FloatingToolbarView floatingToolbarView = activity.floatingToolbar;
                // With no floating toolbar on the activity, the click only logs its event and
                // changes nothing else, and the open button stays visible.
                if (floatingToolbarView != null) {
                    ViewGroup.LayoutParams layoutParams = floatingToolbarView.getLayoutParams();
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the toolbar sizes to its
                    // content in both directions; the params are set before the view is shown.
                    layoutParams.width = -2;
                    layoutParams.height = -2;
                    floatingToolbarView.setLayoutParams(layoutParams);
                    // 0 is View.VISIBLE.
                    floatingToolbarView.setVisibility(0);
                    // Animates the floating toolbar in while hiding the button that opens it.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1000.0F);
                    // The value runs from 0 to 1000 over 200 milliseconds; the listener gets the
                    // animator, toolbar and activity so it can map each value to a position.
                    animator.setDuration(200L);
                    animator.addUpdateListener(new FloatingToolbarPositionListener(animator, floatingToolbarView, activity));
                    // 8 is View.GONE, so the open button takes no space while the floating toolbar
                    // is open.
                    activity.getMainToolbarView().floatingToolbarButton.setVisibility(8);
                    animator.start();
                }
                return;
            }
        }
    }
}
