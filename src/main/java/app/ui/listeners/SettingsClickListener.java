/*
 * Dispatches eight click actions through one listener class, chosen by the kind given at
 * construction, with target cast to the receiver each kind needs. Branches toggle a view's
 * visibility, open premium prompts carrying a clef or tremolo action, set the measure edit mode in
 * EditorState2, or forward to toolbar methods for page break, octave line, rest and play. The
 * measure branch pairs with the delete branch in ZoomAndSelectionClickListener, as both write the
 * shared EditorState2.barEditMode and flip the same two buttons.
 */
package app.ui.listeners;

import app.core.AppContainer;

import android.view.KeyEvent;
import android.view.View;

import app.editor.EditorState2;
import analytics.EventParams;
import app.events.PremiumManager;
import app.services2.AppServices;
import app.ui.handlers.ClefDialog;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBreakToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Centralized click listener for settings and misc actions:
 * piano zoom buttons toggle, clef and tremolo premium prompts, measure add mode,
 * page break, octave line, thirty-second rest, and play.
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Kinds 0 to 6 pick a case; any other value runs play, so the target for those kinds must be a
     * MainToolbarView.
     */
    public final int kind;
    /** Receiver for the action (MainActivity / ClefDialog / etc.). */
    public final KeyEvent.Callback target;

    /**
     * The target must match the type that kind casts to, or the click throws ClassCastException.
     */
    public SettingsClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // piano settings toggle (MainActivity)
                MainActivity activity = (MainActivity) target;
                AppServices.getAnalyticsWrapper().log("piano_settings_clicked", EventParams.create());
                View view2 = activity.pianoZoomButtonsContainer;
                // Late-initialized activity field; a click before it is set throws
                // UninitializedPropertyAccessException.
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pianoZoomButtonsContainer");
                    throw null;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: a visible or INVISIBLE container becomes
                // GONE and a GONE one becomes VISIBLE, so repeated clicks alternate.
                view2.setVisibility(view2.getVisibility() != 8 ? 8 : 0);
                return;
            }
            case 1: { // premium prompt for adding a clef (ClefDialog)
                ClefDialog dialog = (ClefDialog) target;
                PremiumManager preManager2 = AppContainer.preManager;
                // Same late-init guard as the other prompt branches.
                if (preManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // Same flow key and message as the clef prompt in ControlActionClickListener, but
                // it carries SelectTreble8UpClefAction instead of SelectTreble8DownClefAction.
                preManager2.showPremiumPrompt("flow_add_clef", "Adding the selected clef type is a Premium feature.",
                        new app.ui.handlers.SelectTreble8UpClefAction(dialog));
                return;
            }
            case 2: // selectPageBreak (BottomBreakToolbarView)
                BottomBreakToolbarView.selectPageBreak((BottomBreakToolbarView) target);
                return;
            case 3: { // addMiddleButton (BottomMeasureToolbarView)
                BottomMeasureToolbarView toolbar = (BottomMeasureToolbarView) target;
                // Both buttons are set so only "add middle" shows as selected. barEditMode 1
                // pairs with 2, which the delete button sets.
                toolbar.addMiddleButton.setSelected(true);
                toolbar.deleteButton.setSelected(false);
                EditorState2.barEditMode = 1;
                return;
            }
            case 4: // onOctave22Click (BottomOctaveLineToolbarView)
                BottomOctaveLineToolbarView.onOctave22Click((BottomOctaveLineToolbarView) target);
                return;
            case 5: { // selectThirtySecondRest (BottomRestsToolbarView)
                BottomRestsToolbarView toolbar = (BottomRestsToolbarView) target;
                toolbar.selectThirtySecondRest();
                return;
            }
            case 6: { // SelectTremolo3Action (BottomTremoloToolbarView)
                BottomTremoloToolbarView toolbar = (BottomTremoloToolbarView) target;
                PremiumManager preManager2 = AppContainer.preManager;
                if (preManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // Shares the flow_tremolo key and message with the SelectTremolo2Action prompt;
                // only the carried action differs.
                preManager2.showPremiumPrompt("flow_tremolo", "Selected tremolo is a Premium feature.",
                        new com.prisadex.talvavik.ui.view.toolbar.SelectTremolo3Action(toolbar));
                return;
            }
            default: { // play (MainToolbarView)
                MainToolbarView toolbar = (MainToolbarView) target;
                // Any kind outside 0 to 6 reaches here.
                toolbar.onPlayClicked();
            }
        }
    }
}
