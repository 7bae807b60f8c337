/*
 * One click listener class whose action code picks among three behaviours, each of which first
 * logs an analytics event. Code 0 moves notes with direction 1 and refreshes the score view. Code
 * 1 opens a document picker unless the premium check blocks it. Any other value animates the
 * floating toolbar closed, when one is present.
 */
package ui.actions;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import analytics.EventParams;
import app.score.viewmodel.CursorState;
import app.sydarix.ScoreView;
import app.services2.AppServices;
import app.settings.SettingsExportFragment;
import app.ui.handlers.PremiumPrompts;
import app.ui.listeners.FloatingToolbarResizeListener;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.FloatingToolbarView;

import java.util.HashMap;

/**
 * Click listener shared by several buttons; the action selects which: move drop-down notes up,
 * import settings from a document, or close the floating toolbar.
 */
public final class ToolbarActionListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the first two branches; every other value, negative ones included, falls to the
     * default branch.
     */
    public final int action;

    public ToolbarActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Object lock = AppServices.lock;
                HashMap map = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("move_drop_down_notes_up_btn_clicked", map);
                // ToolbarNoteListener passes 2 for the opposite direction.
                AppServices.scoreExporter.moveNotes(1);
                ScoreView scoreView = AppServices.getUiController();
                // Refreshes the view after the move, with the cursor shown and a false flag.
                scoreView.setMeasure(CursorState.CursorVisible.INSTANCE, false);
                return;
            }
            case 1: {
                int resultCode = SettingsExportFragment.EXPORT_CODE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("import_mwd_settings_button_clicked", map);
                MainActivity activity = AppContext.getMainActivity();
                // getClass() throws NullPointerException if settings is null, before the premium
                // check runs.
                AppContext.settings.getClass();
                // When the check is true, a dialog is shown and no picker is launched.
                if (PremiumPrompts.needsPremiumForMorePieces()) {
                    PremiumPrompts.showTooManyScoresDialog(activity);
                } else {
                    // OPEN_DOCUMENT with the OPENABLE category limits results to files that can be
                    // opened as streams; the generic binary MIME type is requested.
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/octet-stream");
                    // The result goes to the activity's registered launcher, not to this listener.
                    activity.pickMidiLauncher.launch(intent);
                }
                return;
            }
            default: {
                int defaultValue = FloatingToolbarView.DEFAULT_VALUE;
                Object lock = AppServices.lock;
                HashMap map = EventParams.newParams();
                AppServices.getAnalyticsWrapper().logEvent("floating_close_clicked", map);
                MainActivity activity = AppContext.getMainActivity();
                FloatingToolbarView floatingToolbarView = activity.floatingToolbar;
                // With no floating toolbar, only the analytics event happens.
                if (floatingToolbarView != null) {
                    // The size and position are read before the animation starts, so the update
                    // listener works from the starting geometry.
                    int width = floatingToolbarView.getWidth();
                    int height = floatingToolbarView.getHeight();
                    float y = floatingToolbarView.getY();
                    float x = floatingToolbarView.getX();
                    // Runs from 1000 down to 0 over 200 ms. The main toolbar's floating-toolbar
                    // button, hidden when the floating toolbar opened, is set to VISIBLE (0) before
                    // the animation starts.
                    ValueAnimator animator = ValueAnimator.ofFloat(1000.0f, 0.0f);
                    activity.getMainToolbarView().floatingToolbarButton.setVisibility(0);
                    // 200 ms.
                    animator.setDuration(200L);
                    // The listener receives the animator, the view, its starting y and x, the
                    // activity, and the starting width and height.
                    animator.addUpdateListener(new FloatingToolbarResizeListener(animator, floatingToolbarView, y, x, activity, width, height));
                    animator.start();
                }
            }
        }
    }
}
