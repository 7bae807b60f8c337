/*
 * Routes one shared click handler to ten different actions, chosen by the integer kind fixed at
 * construction, with target cast to the receiver that kind expects. Each branch flips a shared
 * EditorState2 value, forwards to a method on the cast toolbar or dialog, or opens a premium
 * prompt that carries the action to run. State lives in EditorState2 statics and
 * AppContainer.preManager, so every listener instance reads and writes the same values. Kind and
 * target must be paired correctly, because a mismatched target fails with ClassCastException at
 * click time.
 */
package app.ui.listeners;

import app.core.AppContainer;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import appcontext.AppContext;
import app.dialog.WarningConfirmDialog;
import app.editor.EditorState2;
import analytics.EventParams;
import app.events.PremiumManager;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.ui.handlers.ClefDialog;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.StaffPlacement_451_452_453;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBreakToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomKeySignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.TextExpressionControlButtonsView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Centralized control/action click listener: piano flat/sharp label toggle,
 * clef and tremolo premium prompts, dialog confirmation, section break,
 * key signature flats, octave line, eighth rest, tempo tool and text expression placement.
 */
public final class ControlActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 8 pick a case, and any other value, negative ones
     * included, falls to the staff placement toggle.
     */
    public final int kind;
    /** Receiver for the action (MainActivity / ClefDialog / etc.). */
    public final KeyEvent.Callback target;

    /**
     * Nothing here ties kind to target; the pairing is only checked by the cast inside onClick, on
     * the first click.
     */
    public ControlActionClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // piano show flat-sharp labels (MainActivity)
                MainActivity activity = (MainActivity) target;

                AppServices.getAnalyticsWrapper().log("piano_show_flat_sharp_labels", EventParams.create());
                // The XOR assignment flips the shared flag and the if tests the new value, so the
                // label turns bold when labels become shown and plain when they become hidden.
                if (EditorState2.showFlatSharpLabels ^= true) {
                    ((TextView) activity.findViewById(R.id.piano_show_flat_sharp_labels_text)).setTextColor(
                            ContextCompat.getColor(AppContext.getApplication(), R.color.controller_buttons_color));
                    ((TextView) activity.findViewById(R.id.piano_show_flat_sharp_labels_text)).setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    ((TextView) activity.findViewById(R.id.piano_show_flat_sharp_labels_text)).setTextColor(
                            ContextCompat.getColor(AppContext.getApplication(), R.color.controller_buttons_color));
                    ((TextView) activity.findViewById(R.id.piano_show_flat_sharp_labels_text)).setTypeface(Typeface.DEFAULT);
                }
                // Runs after the flag flip, so the piano labels are rebuilt from the new state.
                activity.updatePianoNoteLabels();
                return;
            }
            case 1: { // premium prompt for adding a clef (ClefDialog)
                ClefDialog dialog = (ClefDialog) target;
                PremiumManager preManager2 = AppContainer.preManager;
                // preManager is a late-initialized field; reading it before AppContainer sets it
                // throws UninitializedPropertyAccessException, and the throw null after that call
                // is never reached.
                if (preManager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // The clef action is passed to showPremiumPrompt rather than run directly here.
                preManager2.showPremiumPrompt("flow_add_clef", "Adding the selected clef type is a Premium feature.",
                        new app.ui.handlers.SelectTreble8DownClefAction(dialog));
                return;
            }
            case 2: { // WarningConfirmDialog
                WarningConfirmDialog dialog = (WarningConfirmDialog) target;
                // The confirm callback runs first; if it throws, dismiss is skipped and the dialog
                // stays open.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                return;
            }
            case 3: // selectSectionBreak (BottomBreakToolbarView)
                BottomBreakToolbarView.selectSectionBreak((BottomBreakToolbarView) target);
                return;
            case 4: { // one more flat, down to seven (BottomKeySignatureToolbarView)
                BottomKeySignatureToolbarView toolbar = (BottomKeySignatureToolbarView) target;
                // Floor of -7 flats: at -6 a click moves to -7 and writes a new
                // KeySignature_17(-7) into EditorState2; at -7 the click does nothing, leaving the
                // view and the editor state unchanged.
                if (toolbar.keySignatureView.getAlterationCount() > -7) {
                    KeySignatureView keySignatureView3 = toolbar.keySignatureView;
                    keySignatureView3.setAlterationCount(keySignatureView3.getAlterationCount() - 1);
                    // Built from the view's count after the decrement, so the editor state and the
                    // view show the same number.
                    EditorState2.keySignature = new KeySignature_17(toolbar.keySignatureView.getAlterationCount());
                }
                return;
            }
            case 5: // onOctave15Click (BottomOctaveLineToolbarView)
                BottomOctaveLineToolbarView.onOctave15Click((BottomOctaveLineToolbarView) target);
                return;
            case 6: { // selectSixteenthRest (BottomRestsToolbarView)
                BottomRestsToolbarView toolbar = (BottomRestsToolbarView) target;
                toolbar.selectSixteenthRest();
                return;
            }
            case 7: { // SelectTremolo2Action (BottomTremoloToolbarView)
                BottomTremoloToolbarView toolbar = (BottomTremoloToolbarView) target;
                PremiumManager preManager3 = AppContainer.preManager;
                // Same late-init guard as the clef prompt; the tremolo action is handed to the
                // prompt instead of being run here.
                if (preManager3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                preManager3.showPremiumPrompt("flow_tremolo", "Selected tremolo is a Premium feature.",
                        new com.prisadex.talvavik.ui.view.toolbar.SelectTremolo2Action(toolbar));
                return;
            }
            case 8: { // onTempoButtonClicked (MainToolbarView)
                MainToolbarView toolbar = (MainToolbarView) target;
                AppServices.getAnalyticsWrapper().log("tempo_advanced_main_tool_clicked", EventParams.create());
                // The layout calculator is stopped before the new tool is loaded.
                AppServices.layoutCalculator.stop(null);
                ToolType newToolType;
                // TEMPO_ADVANCED returns to EDIT and every other tool goes to
                // TEMPO_ADVANCED, so repeated clicks alternate.
                switch (EditorState2.toolType) {
                    case TEMPO_ADVANCED:
                        newToolType = ToolType.EDIT;
                        break;
                    default:
                        newToolType = ToolType.TEMPO_ADVANCED;
                        break;
                }
                // Example: from EDIT a click loads TEMPO_ADVANCED, and the next click loads EDIT
                // again.
                AppServices.documentLoader.load(newToolType, false);
                return;
            }
            default: { // onStaffPlacementClick (TextExpressionControlButtonsView)
                TextExpressionControlButtonsView toolbar = (TextExpressionControlButtonsView) target;
                // Only ABOVE and BELOW are handled; any other placement throws
                // NoWhenBranchMatchedException before refreshLabels runs.
                switch (EditorState2.staffPlacement) {
                    case ABOVE:
                        EditorState2.staffPlacement = StaffPlacement_451_452_453.BELOW;
                        break;
                    case BELOW:
                        EditorState2.staffPlacement = StaffPlacement_451_452_453.ABOVE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Runs after the shared placement changes, so the buttons show the new side.
                toolbar.refreshLabels();
                return;
            }
        }
    }
}
