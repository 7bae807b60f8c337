/*
 * Click listener for two main-toolbar buttons, picked by index. Index 0 toggles the key signature
 * tool: it logs, stops the layout calculator, then asks the document loader to switch tools. Every
 * other index expands or collapses the toolbar's second row by flipping the toolbar's moreExpanded
 * flag, animating the height through ToolbarHeightAnimatorListener and turning the more button to
 * match.
 */
package app.toolbar.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import analytics.EventParams;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class MainToolbarKeySignatureListener implements View.OnClickListener {
    public final int actionIndex;
    public final MainToolbarView toolbar;

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0: {
                MainToolbarView mainToolbar = this.toolbar;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("key_signature_main_tool_clicked", map);
                AppServices.layoutCalculator.stop(null);
                // A second press while KEY_SIGNATURE is active returns to EDIT; from any other
                // tool, EDIT included, it selects KEY_SIGNATURE.
                AppServices.documentLoader.selectTool(EditorState2.toolType == ToolType.KEY_SIGNATURE ? ToolType.EDIT : ToolType.KEY_SIGNATURE, false);
                return;
            }
            default: {
                MainToolbarView mainToolbar = this.toolbar;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object lock = AppServices.lock;
                HashMap map = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("more_main_tool_clicked", map);
                // Flips the expanded state first, then animates towards the new state
                ValueAnimator animator;
                // buttonSize is treated as dp and scaled by density into pixels; for example, 48 at
                // density 2.0 gives 96 px a row. Expanding animates from 0 up to the height of all the
                // rows the second row wraps into, and collapsing runs the reverse.
                int height = (int) (mainToolbar.mainToolbarSecond.getFlexLines().size() * mainToolbar.buttonSize * mainToolbar.getResources().getDisplayMetrics().density);
                // Height is measured before the flag flips and is truncated to int; for example
                // one row of 40 at density 2.625 gives 105.
                if (mainToolbar.moreExpanded ^= true) {
                    animator = ValueAnimator.ofInt(0, height);
                } else {
                    animator = ValueAnimator.ofInt(height, 0);
                }
                // Each tap builds a new animator from fixed endpoints, so a tap during the 100 ms
                // run starts from 0 or full height, not from the current frame.
                animator.setDuration(100L);
                animator.addUpdateListener(new ToolbarHeightAnimatorListener(animator, mainToolbar));
                animator.start();
                // Rotation follows the new flag: 180 degrees once expanded, 0 once collapsed.
                mainToolbar.moreButton.setRotation(mainToolbar.moreExpanded ? 180.0f : 0.0f);
                return;
            }
        }
    }

    public MainToolbarKeySignatureListener(MainToolbarView mainToolbarView, int i) {
        this.actionIndex = i;
        this.toolbar = mainToolbarView;
    }
}
