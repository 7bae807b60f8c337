/*
 * Runs one of nine click actions chosen by caseId, casting target to what that action needs: the
 * main activity, the measure, tempo and chord-symbol dialogs, the new-features fragment and four
 * bottom toolbar views. The radio-button branches set all three buttons explicitly, so exactly one
 * stays checked whatever the earlier state. No branch here enters a synchronized block, unlike the
 * key and time signature branches of ConfirmActionListener. Values outside 0 to 7 reach the
 * default branch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import analytics.EventParams;
import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.core.AppContainer;
import app.editor.EditorState2;
import app.events.PremiumManager;
import app.ui.handlers.MeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;
import app.newfeatures.NewFeaturesFragment;
import app.services2.AppServices;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

// One click handler for several views; caseId picks the action, target is the object it acts on.
public final class SelectionActionListener implements View.OnClickListener {

    /**
     * Values 0 to 7 pick a named case; any other value runs the default branch, which expects a
     * BottomSelectionNotesToolbarView target.
     */
    public final int caseId;
    /**
     * Must match the type the chosen case casts to; a mismatch throws ClassCastException only when
     * the view is clicked.
     */
    public final Object target;

    public SelectionActionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                int INITIAL_STATE = MainActivity.INITIAL_STATE;
                Object lock = AppServices.lock;
                // The event is logged on every click, whichever way the flag is about to flip.
                AppServices.getAnalyticsWrapper().logEvent("piano_show_note_labels", EventParams.create());
                // The shared flag is flipped before both MainActivity updates run, so they are
                // called with the new value in place; a second click restores the old value.
                EditorState2.showNoteLabels = !EditorState2.showNoteLabels;
                mainActivity.updatePianoNoteLabelsStyle();
                mainActivity.updatePianoNoteLabels();
                return;
            }
            case 1: {
                MeasureDialog measureDialog = (MeasureDialog) this.target;
                int requestCode = MeasureDialog.requestCode;
                // All three add-position buttons are set by hand, leaving only the
                // add-at-beginning option checked.
                CompoundButton compoundButton = measureDialog.addBeginningRadioButton;
                compoundButton.setChecked(true);
                CompoundButton compoundButton2 = measureDialog.addAfterRadioButton;
                compoundButton2.setChecked(false);
                CompoundButton compoundButton3 = measureDialog.addEndRadioButton;
                compoundButton3.setChecked(false);
                return;
            }
            case 2: {
                TempoDurationUnitDialog tempoDialog = (TempoDurationUnitDialog) this.target;
                int DEFAULT_VALUE = TempoDurationUnitDialog.DEFAULT_VALUE;
                // Fixes the tempo unit to WHOLE in one call to the dialog; the dialog is not
                // dismissed here.
                tempoDialog.selectUnit(DurationUnit_54.WHOLE);
                return;
            }
            case 3: {
                GenerateNotesFromChordSymbolsDialog generateNotesDialog = (GenerateNotesFromChordSymbolsDialog) this.target;
                int DEFAULT_SELECTION = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                // Mirror of ConfirmActionListener case 4: only the selected-staff option ends up
                // checked.
                CompoundButton compoundButton4 = generateNotesDialog.selectedMeasureRadioButton;
                compoundButton4.setChecked(false);
                CompoundButton compoundButton5 = generateNotesDialog.selectedStaffRadioButton;
                compoundButton5.setChecked(true);
                CompoundButton compoundButton6 = generateNotesDialog.entireScoreRadioButton;
                compoundButton6.setChecked(false);
                return;
            }
            case 4: {
                NewFeaturesFragment newFeaturesFragment = (NewFeaturesFragment) this.target;
                int startIndex = NewFeaturesFragment.startIndex;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.notationapp"));
                // setPackage limits the VIEW intent to that one package; if nothing there resolves
                // it, startActivity throws ActivityNotFoundException and the dismiss below is not
                // reached.
                intent.setPackage("com.android.vending");
                newFeaturesFragment.startActivity(intent);
                // dismiss() runs after the intent is handed over, the same call
                // ConfirmActionListener case 5 makes alone.
                newFeaturesFragment.dismiss();
                return;
            }
            case 5: {
                BottomClefToolbarView toolbar = (BottomClefToolbarView) this.target;
                int NO_OPTION = BottomClefToolbarView.NO_OPTION;
                PremiumManager premiumManager = AppContainer.preManager;
                // The bass 8-down clef change is wrapped in an action object and handed to
                // PremiumManager with the same flow name and message as the other clef branches.
                premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectBass8DownClefAction(toolbar));
                return;
            }
            case 6: {
                BottomNoteHeadToolbarView.selectXTool((BottomNoteHeadToolbarView) this.target);
                return;
            }
            case 7: {
                BottomPianoToolbarView toolbar = (BottomPianoToolbarView) this.target;
                int defaultIndex = BottomPianoToolbarView.defaultIndex;
                // refresh runs before toggleGraceChord, the same order the piano toolbar gets in
                // ConfirmActionListener case 9.
                AppServices.getUiController().refresh();
                toolbar.toggleGraceChord();
                return;
            }
            default: {
                BottomSelectionNotesToolbarView toolbar = (BottomSelectionNotesToolbarView) this.target;
                int DEFAULT_INDEX = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                // Same pattern as the default branch of ConfirmActionListener, with QUARTER
                // instead of HALF; the cast above acts only as a type check.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.QUARTER);
                return;
            }
        }
    }
}
