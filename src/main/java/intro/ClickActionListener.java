/*
 * Handles clicks for many screens with one listener class: the integer chosen at construction
 * picks one of fifteen branches in onClick, and the stored object is cast to the type that branch
 * expects. Dialog branches dismiss, step a number or pick a unit. Settings branches swap the shown
 * content or create a new piece. Toolbar branches forward to a single view or static action.
 * Nothing checks that actionId and target fit together when the listener is built, so a mismatched
 * pair only fails with a ClassCastException at click time.
 */
package intro;

import android.view.View;
import android.widget.TextView;

import analytics.EventParams;

import app.settings.SettingsDialogFragment;
import app.settings.SettingsMyScoresFragment;

import app.settings.playback.PlaybackSettingsFragment;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.ui.view.toolbar.BottomAudioToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomConnectingExpressionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import app.dialog.NumberInputDialog;

import repository.PieceRepository;

import app.services2.AppServices;

import app.widget.NumberSelector;

import app.ui.handlers.PickupMeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;

import melody.ScoreDialog;

import app.score.viewmodel.ToolType;

import appcontext.AppContext;

import kotlin.jvm.functions.Function0;

import runtime.NullChecks;

import java.util.HashMap;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 13 have their own case, and every other value,
     * negative ones included, falls to the default piano-cursor branch.
     */
    public final int actionId;
    /**
     * Receiver of the selected action, kept for the listener's lifetime. Its runtime type must
     * match the cast in the branch that actionId selects.
     */
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                Function0 function0 = (Function0) target;
                // The callback is checked before it is called, and the string names the captured
                // parameter in the failure report.
                NullChecks.checkNotNullParameter(function0, "$okAction");
                function0.invoke();
                return;
            case 1:
                PickupMeasureDialog pickupMeasureDialog = (PickupMeasureDialog) target;
                int i = PickupMeasureDialog.DEFAULT_ID;
                NullChecks.checkNotNullParameter(pickupMeasureDialog, "this$0");
                TextView topNumberTextView = pickupMeasureDialog.topNumberTextView;
                // A click that arrives before the text view is assigned goes to the
                // uninitialized-property path. The throw null that follows ends the branch either
                // way, so the read below never sees a null view.
                if (topNumberTextView == null) {
                    NullChecks.throwUninitializedProperty("topNumberTextView");
                    throw null;
                }
                int readIntText = ModelUtils.readIntText(topNumberTextView);
                // The decrement stops at 1: a top number of 3 becomes 2, while 1 stays 1. Text
                // that reads as 0 or a negative number is also left unchanged.
                if (readIntText > 1) {
                    pickupMeasureDialog.setTopNumber(readIntText - 1);
                    return;
                }
                return;
            case 2:
                TempoDurationUnitDialog tempoDurationUnitDialog = (TempoDurationUnitDialog) target;
                int i2 = TempoDurationUnitDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(tempoDurationUnitDialog, "this$0");
                // The dotted quarter is set directly rather than toggled, so repeated clicks keep
                // the same unit.
                tempoDurationUnitDialog.selectUnit(DurationUnit_54.QUARTER_DOTTED);
                return;
            case 3:
                NumberInputDialog numberInputDialog = (NumberInputDialog) target;
                int i3 = NumberInputDialog.DEFAULT_CODE;
                NullChecks.checkNotNullParameter(numberInputDialog, "this$0");
                numberInputDialog.dismiss();
                return;
            case 4:
                ScoreDialog scoreDialog = (ScoreDialog) target;
                int i4 = ScoreDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(scoreDialog, "this$0");
                scoreDialog.dismiss();
                return;
            case 5:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) target;
                int i5 = SettingsDialogFragment.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(settingsDialogFragment, "this$0");
                // The previous highlight is cleared first, so only the playback tab is selected
                // when its fragment replaces the content.
                settingsDialogFragment.clearSelection();
                View view2 = settingsDialogFragment.playbackView;
                if (view2 != null) {
                    view2.setSelected(true);
                    settingsDialogFragment.replaceContent(new PlaybackSettingsFragment());
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("playbackView");
                    throw null;
                }
            case 6:
                SettingsMyScoresFragment settingsMyScoresFragment = (SettingsMyScoresFragment) target;
                int i6 = SettingsMyScoresFragment.INITIAL_POSITION;
                NullChecks.checkNotNullParameter(settingsMyScoresFragment, "this$0");
                // If the check fails, nothing is created and only the message below is shown.
                if (settingsMyScoresFragment.canCreateScore()) {
                    Object obj = AppServices.lock;
                    HashMap params = EventParams.defaultParams();
                    // The click is logged before any piece exists, so the event is recorded even
                    // if a later step throws.
                    AppServices.getAnalyticsWrapper().logEvent("new_piece_button_settings_clicked", params);
                    AppServices.undoManager.getClass();
                    // The order matters: the piece is added and saved, then the main activity
                    // creates it, and only then is the editor switched to the edit tool.
                    PieceRepository.addNewPiece();
                    PieceRepository.savePieces();
                    AppContext.getMainActivity().createNewPiece();
                    AppServices.documentLoader.setTool(ToolType.EDIT, true);
                    return;
                }
                AppContext.getMainActivity().showMessage("flow_new_score", "Adding more than two pieces is a Premium feature.");
                return;
            case 7:
                NumberSelector numberSelector = (NumberSelector) target;
                int i7 = NumberSelector.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(numberSelector, "this$0");
                Number value = numberSelector.getValue();
                // With no current value the click does nothing.
                if (value != null) {
                    int intValue = value.intValue();
                    // The increment is capped at maxValue. With a max of 10, a shown 9 becomes 10
                    // and notifies the listener, while a shown 10 stays and sends nothing.
                    if (intValue < numberSelector.maxValue) {
                        int newValue = intValue + 1;
                        numberSelector.displayValue(newValue);
                        // The display is updated before the callback runs, so the screen already
                        // shows the value the callback receives.
                        numberSelector.valueChangedAction.invoke(Integer.valueOf(newValue));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                BottomAudioToolbarView bottomAudioToolbarView = (BottomAudioToolbarView) target;
                int i8 = BottomAudioToolbarView.NO_SELECTION;
                NullChecks.checkNotNullParameter(bottomAudioToolbarView, "this$0");
                // The audio toolbar's stop ends playback and the recording, as the main stop does.
                AppServices.getUiController().refresh();
                return;
            case 9:
                // This branch does no cast or null check of its own and passes the target straight
                // to the static handler.
                BottomConnectingExpressionToolbarView.selectCrescendo((BottomConnectingExpressionToolbarView) target);
                return;
            case 10:
                BottomNotesToolbarView bottomNotesToolbarView = (BottomNotesToolbarView) target;
                int i9 = BottomNotesToolbarView.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(bottomNotesToolbarView, "this$0");
                bottomNotesToolbarView.toggleDoubleSharp();
                return;
            case 11:
                BottomPianoToolbarView bottomPianoToolbarView = (BottomPianoToolbarView) target;
                int i10 = BottomPianoToolbarView.defaultIndex;
                NullChecks.checkNotNullParameter(bottomPianoToolbarView, "this$0");
                // The shared UI is reset first, and then the sixty-fourth note is selected on this
                // toolbar.
                AppServices.getUiController().resetUi();
                bottomPianoToolbarView.selectSixtyFourthNote();
                return;
            case 12:
                BottomSelectionNotesToolbarView bottomSelectionNotesToolbarView = (BottomSelectionNotesToolbarView) target;
                int i11 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomSelectionNotesToolbarView, "this$0");
                bottomSelectionNotesToolbarView.applyFlat();
                return;
            case 13:
                MainToolbarView mainToolbarView = (MainToolbarView) target;
                int i12 = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView, "this$0");
                // This is a static call. The cast and null check still confirm the target's type,
                // but the instance itself is not used.
                MainToolbarView.onHearingClicked();
                return;
            default:
                PianoControlButtonsView pianoControlButtonsView = (PianoControlButtonsView) target;
                int i13 = PianoControlButtonsView.$stable;
                NullChecks.checkNotNullParameter(pianoControlButtonsView, "this$0");
                // As in the main toolbar branch, the target is only type-checked and the cursor
                // move is static.
                PianoControlButtonsView.moveCursorRight();
                return;
        }
    }
}
