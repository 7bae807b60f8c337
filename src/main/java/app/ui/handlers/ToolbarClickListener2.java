/*
 * One click listener class serves many screens: the id given at construction picks a branch of
 * onClick, and target is cast to the type that branch expects, so an id paired with the wrong
 * target throws ClassCastException. Each branch null-checks the target and then calls into it or
 * into app-wide holders such as AppServices, AppContainer and AppContext. Branches close dialogs,
 * pick a tempo unit, reset radio buttons, switch a settings page, ask to confirm a score deletion,
 * gate rolled chords behind premium, toggle note options, switch the main tool, or apply a
 * duration. Any id outside 0 to 11 falls to the default branch, which expects a
 * PianoControlButtonsView.
 */
package app.ui.handlers;

import app.core.AppContainer;

import android.view.View;
import android.widget.CompoundButton;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomAudioToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomConnectingExpressionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import analytics.EventParams;
import appcontext.AppContext;
import app.dialog.MessageDialog;
import app.dialog.WarningConfirmDialog;
import app.events.PremiumManager;
import app.media.AppStore;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.SettingsPremiumFragment;
import app.settings2.MyScoresViewHolder;
import app.settings2.ScoreUpdateAction;
import app.transpose.TransposeDialog;
import app.editor.EditorState2;
import kotlin.jvm.internal.Intrinsics;
import text.TextFormatter;

public final class ToolbarClickListener2 implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 11 have their own cases, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int id;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast made in that branch.
     */
    public final Object target;

    public ToolbarClickListener2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PickupMeasureDialog pickupMeasureDialog = (PickupMeasureDialog) this.target;
                Intrinsics.checkNotNullParameter(pickupMeasureDialog, "this$0");
                pickupMeasureDialog.dismiss();
                return;
            case 1:
                TempoDurationUnitDialog tempoDurationUnitDialog = (TempoDurationUnitDialog) this.target;
                int tempoDefaultValue = TempoDurationUnitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tempoDurationUnitDialog, "this$0");
                // Picks the sixteenth as the tempo unit; ViewClickListener2 branch 1 does the same
                // for the quarter.
                tempoDurationUnitDialog.selectUnit(DurationUnit_54.SIXTEENTH);
                return;
            case 2:
                MessageDialog messageDialog = (MessageDialog) this.target;
                int messageDefaultCode = MessageDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(messageDialog, "this$0");
                // firstAction runs before dismiss, so the action still sees the dialog open, and
                // if it throws the dialog stays shown.
                messageDialog.firstAction.invoke();
                messageDialog.dismiss();
                return;
            case 3:
                TransposeDialog transposeDialog = (TransposeDialog) this.target;
                int transposeDefaultSelection = TransposeDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(transposeDialog, "this$0");
                // Unchecks the selected-measure and selected-staff radios before checking
                // entire-score, leaving exactly one of the three checked; any missing radio throws
                // before the later ones are touched.
                CompoundButton radioButton = transposeDialog.selectedMeasureRadio;
                if (radioButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedMeasureRadioButton");
                    throw null;
                }
                radioButton.setChecked(false);
                CompoundButton radioButton2 = transposeDialog.selectedStaffRadio;
                if (radioButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedStaffRadioButton");
                    throw null;
                }
                radioButton2.setChecked(false);
                CompoundButton radioButton3 = transposeDialog.entireScoreRadio;
                if (radioButton3 != null) {
                    radioButton3.setChecked(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("entireScoreRadioButton");
                    throw null;
                }
            case 4:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) this.target;
                int settingsDefaultSelection = SettingsDialogFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(settingsDialogFragment, "this$0");
                // Clears the current selection, marks the premium entry selected, then swaps in a
                // new SettingsPremiumFragment; ViewClickListener2 branch 4 follows the same steps
                // for the mixer.
                settingsDialogFragment.clearSelection();
                View view2 = settingsDialogFragment.premiumView;
                if (view2 != null) {
                    view2.setSelected(true);
                    settingsDialogFragment.replaceContent(new SettingsPremiumFragment());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("premiumView");
                    throw null;
                }
            case 5:
                WarningConfirmDialog confirmDialog = (WarningConfirmDialog) this.target;
                int confirmDefaultId = WarningConfirmDialog.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // Only dismisses the warning; nothing else is run by this branch.
                confirmDialog.dismiss();
                return;
            case 6:
                MyScoresViewHolder myScoresViewHolder = (MyScoresViewHolder) this.target;
                int scoresDefaultIndex = MyScoresViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(myScoresViewHolder, "this$0");
                // A position of -1 means the holder has no current item, and then the click is
                // ignored without logging.
                if (myScoresViewHolder.getAdapterPosition() != -1) {
                    AppServices.getAnalyticsWrapper().logEvent("delete_piece_item_settings_clicked", EventParams.createParams());
                    // The name is captured once and used both in the prompt text and in the
                    // DeletePieceAction handed to the WarningConfirmDialog; no deletion happens in
                    // this branch, which only logs the event and shows the dialog on the main
                    // activity through AppStore.showWithoutFlicker.
                    String pieceNameAt = myScoresViewHolder.getPieceNameAt(myScoresViewHolder.getAdapterPosition());
                    MainActivity mainActivity = AppContext.getMainActivity();
                    AppStore.showWithoutFlicker(new WarningConfirmDialog(mainActivity, "Delete score", TextFormatter.format("Do you really want to delete \"", pieceNameAt, "\" ?"), new DeletePieceAction(pieceNameAt, new ScoreUpdateAction(myScoresViewHolder))), mainActivity);
                    return;
                }
                return;
            case 7:
                // Delegates to the static onCutClick with the toolbar view as argument; no null
                // check on the target is made in this class for this branch.
                BottomAudioToolbarView.onCutClick((BottomAudioToolbarView) this.target);
                return;
            case 8:
                BottomConnectingExpressionToolbarView bottomConnectingExpressionToolbarView = (BottomConnectingExpressionToolbarView) this.target;
                int expressionNoOption = BottomConnectingExpressionToolbarView.NO_OPTION;
                Intrinsics.checkNotNullParameter(bottomConnectingExpressionToolbarView, "this$0");
                // preManager must be set before this click, otherwise
                // UninitializedPropertyAccessException is thrown; requirePremium receives the flow
                // name, the message text and a SelectRolledChordAction wrapping the toolbar view.
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    premiumManager.requirePremium("flow_add_rolled_chord", "Adding rolled chords is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectRolledChordAction(bottomConnectingExpressionToolbarView));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 9:
                BottomNotesToolbarView bottomNotesToolbarView = (BottomNotesToolbarView) this.target;
                int notesDefaultSelection = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(bottomNotesToolbarView, "this$0");
                bottomNotesToolbarView.toggleDotted();
                return;
            case 10:
                BottomPianoToolbarView bottomPianoToolbarView = (BottomPianoToolbarView) this.target;
                int pianoDefaultIndex = BottomPianoToolbarView.defaultIndex;
                Intrinsics.checkNotNullParameter(bottomPianoToolbarView, "this$0");
                // The cursor is reset before the tied toggle, the same order used by the default
                // branch here and the piano branch in ViewClickListener2.
                AppServices.getUiController().resetCursor();
                bottomPianoToolbarView.toggleTied();
                return;
            case 11:
                MainToolbarView mainToolbarView = (MainToolbarView) this.target;
                int mainDefaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbarView, "this$0");
                AppServices.getAnalyticsWrapper().logEvent("audio_main_tool_clicked", EventParams.createParams());
                // Playback stops and the event is logged on every click, whichever tool ends
                // up selected.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                // clicking the audio tool again returns to edit mode
                ToolType nextTool;
                // E.g. in AUDIO the next tool is EDIT, while in EDIT or MEASURE it is AUDIO.
                switch (currentTool) {
                    case AUDIO:
                        nextTool = ToolType.EDIT;
                        break;
                    default:
                        nextTool = ToolType.AUDIO;
                        break;
                }
                AppServices.documentLoader.selectTool(nextTool, false);
                return;
            default:
                PianoControlButtonsView pianoControlButtonsView = (PianoControlButtonsView) this.target;
                int controlsDefaultValue = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(pianoControlButtonsView, "this$0");
                AppServices.getUiController().resetCursor();
                // Catch-all branch: it resets the cursor and enters an eighth rest at the
                // cursor.
                AppServices.preferencesStore.applyDuration(DurationUnit_54.EIGHTH);
                return;
        }
    }
}
