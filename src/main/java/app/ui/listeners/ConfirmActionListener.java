/*
 * Runs one of eleven click actions, picked by caseId, each casting target to the one type that
 * action works on: key signature, clef and time signature dialogs, the chord-symbol note dialog,
 * the new-features and settings fragments, the main activity and four bottom toolbar views. The
 * key and time signature branches make their edits under AppServices.lock, and the key signature
 * branch calls ProjectHistory.pushState() inside that lock before any change. Both of those
 * branches dismiss their dialog last, after the lock is released. A wrong pairing of caseId and
 * target shows up only as a ClassCastException at click time.
 */
package app.ui.listeners;

import editor.EditorState;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import analytics.EventParams;
import app.chords.GenerateNotesFromChordSymbolsDialog;
import click.ClickListener;
import app.core.AppContainer;
import app.editor.EditorState2;
import app.events.PremiumManager;
import app.ui.handlers.ClefDialog;
import app.ui.handlers.KeySignatureDialog;
import app.ui.handlers.TimeSignatureDialog2;
import app.core2.ChordHelper;
import app.core2.SheetMusicHelper;
import app.media.AppStore;
import app.newfeatures.NewFeaturesFragment;
import app.services2.AppServices;
import app.settings.SettingsHelpFragment;
import app.connect.TimeSignatureUpdater;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureSelectorView;

// One click handler for several views; caseId picks the action, target is the object it acts on.
public final class ConfirmActionListener implements View.OnClickListener {

    /**
     * Values 0 to 9 pick a named case; every other value, negatives included, runs the default
     * branch, which treats target as a BottomSelectionNotesToolbarView.
     */
    public final int caseId;
    /**
     * Must be an instance of the type the chosen case casts to; nothing checks this until onClick,
     * where a mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checks, so one class can serve many views, each built with its
     * own caseId and target.
     */
    public ConfirmActionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Cases appear out of numeric order, with 1 before 0; each case returns, so none falls
        // through to the next.
        switch (this.caseId) {
            case 1: {
                KeySignatureDialog keySignatureDialog = (KeySignatureDialog) this.target;
                int DEFAULT_INDEX = KeySignatureDialog.DEFAULT_INDEX;
                // The history push and every setKeySignature call run under one hold of
                // AppServices.lock, so code that also locks on it sees either none or all of the
                // new signatures.
                synchronized (AppServices.lock) {
                    // Called before any setKeySignature, so whatever pushState captures reflects
                    // the key as it was before this change.
                    ProjectHistory.pushState();
                    int staffIndex = 0;
                    // With useFirstBar set, the first argument runs over 0 to staffCount-1 with
                    // column 0, one call each: 3 staves give (0,0), (1,0), (2,0), and 0 staves
                    // give no call. Each call gets a fresh KeySignature_17 built from the
                    // selector's alteration count.
                    if (keySignatureDialog.useFirstBar) {
                        int staffCount = SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic());
                        while (staffIndex < staffCount) {
                            KeySignatureSelectorView keySignatureSelectorView = keySignatureDialog.keySignatureSelector;
                            int alterationCount = keySignatureSelectorView.getAlterationCount();
                            AppContainer.setKeySignature(staffIndex, 0, new KeySignature_17(alterationCount));
                            staffIndex++;
                        }
                    } else {
                        // Otherwise the checkbox decides between the same loop at the dialog's
                        // columnIndex and a single call.
                        CompoundButton compoundButton = keySignatureDialog.setToAllStavesCheckBox;
                        if (compoundButton.isChecked()) {
                            int staffCount2 = SheetMusicHelper.getStaffCount(ProjectHistory.getCurrentProject().getSheetMusic());
                            while (staffIndex < staffCount2) {
                                int columnIndex = keySignatureDialog.columnIndex;
                                KeySignatureSelectorView keySignatureSelectorView2 = keySignatureDialog.keySignatureSelector;
                                int alterationCount2 = keySignatureSelectorView2.getAlterationCount();
                                AppContainer.setKeySignature(staffIndex, columnIndex, new KeySignature_17(alterationCount2));
                                staffIndex++;
                            }
                        } else {
                            // Single-call path: the dialog's barIndex goes where the loops pass
                            // the loop counter, with the same columnIndex and alteration count.
                            int barIndex = keySignatureDialog.barIndex;
                            int columnIndex = keySignatureDialog.columnIndex;
                            KeySignatureSelectorView keySignatureSelectorView3 = keySignatureDialog.keySignatureSelector;
                            int alterationCount3 = keySignatureSelectorView3.getAlterationCount();
                            AppContainer.setKeySignature(barIndex, columnIndex, new KeySignature_17(alterationCount3));
                        }
                    }
                }
                // onApply runs after the lock is released and before dismiss, on every path
                // through this branch.
                keySignatureDialog.onApply.invoke();
                keySignatureDialog.dismiss();
                return;
            }
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                int INITIAL_STATE2 = MainActivity.INITIAL_STATE;
                // Zoom out is allowed only while zoomLevel is above 0.7f; at exactly 0.7f nothing
                // happens, not even the analytics event.
                if (EditorState2.zoomLevel > 0.7f) {
                    Object lock = AppServices.lock;
                    AppServices.getAnalyticsWrapper().logEvent("piano_zoom_out_horizontal", EventParams.create());
                    // 0.952381 is 1/1.05 rounded to six places, the reciprocal of the factor
                    // ViewActionListener case 0 uses to zoom in.
                    mainActivity.animatePianoZoom(0.952381f);
                }
                return;
            }
            case 2: {
                ClefDialog clefDialog = (ClefDialog) this.target;
                int DEFAULT_VALUE2 = ClefDialog.DEFAULT_VALUE;
                PremiumManager premiumManager = AppContainer.preManager;
                // The clef change is wrapped in a SelectTenorClefAction and handed to
                // PremiumManager with the flow name and message instead of being applied here;
                // this branch leaves the dialog open.
                premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectTenorClefAction(clefDialog));
                return;
            }
            case 3: {
                TimeSignatureDialog2 timeSignatureDialog = (TimeSignatureDialog2) this.target;
                int DEFAULT_VALUE3 = TimeSignatureDialog2.DEFAULT_VALUE;
                // The radio buttons are checked in a fixed order, until-next-change,
                // until-end-of-piece, only-selected; the first checked one wins, and with none
                // checked IllegalArgumentException is thrown before any lock or edit.
                TimeSignatureUpdater.ChangeMode mode;
                CompoundButton compoundButton2 = timeSignatureDialog.untilNextChangeRadioButton;
                if (compoundButton2.isChecked()) {
                    mode = TimeSignatureUpdater.ChangeMode.CHANGE_UNTIL_NEXT_CHANGE;
                } else {
                    CompoundButton compoundButton3 = timeSignatureDialog.untilEndOfPieceRadioButton;
                    if (compoundButton3.isChecked()) {
                        mode = TimeSignatureUpdater.ChangeMode.CHANGE_UNTIL_END_OF_PIECE;
                    } else {
                        CompoundButton compoundButton4 = timeSignatureDialog.onlySelectedMeasureRadioButton;
                        if (compoundButton4.isChecked()) {
                            mode = TimeSignatureUpdater.ChangeMode.CHANGE_ONLY_SELECTED;
                        } else {
                            throw new IllegalArgumentException("Error");
                        }
                    }
                }
                CompoundButton compoundButton5 = timeSignatureDialog.hideTimeSignatureCheckBox;
                boolean hideTimeSignature = compoundButton5.isChecked();
                // The hide checkbox is read separately, so any of the three modes can be combined
                // with hiding the signature.
                TimeSignatureUpdater.ChangeOptions changeOptions = new TimeSignatureUpdater.ChangeOptions(mode, hideTimeSignature);
                int selectedOption = timeSignatureDialog.barColumnIndex;
                // The applied signature comes from EditorState.timeSignature;
                // selectedOption is passed alongside it.
                TimeSignature_17 timeSignature = EditorState.timeSignature;
                // applyTimeSignature and normalizeAllBars share one locked section, so other
                // holders of AppServices.lock never see the new signature before normalizeAllBars
                // has run.
                synchronized (AppServices.lock) {
                    TimeSignatureUpdater.applyTimeSignature(selectedOption, timeSignature, changeOptions);
                    ChordHelper.normalizeAllBars();
                }
                // Cursor state and dismiss happen after the lock is released, and only if both
                // locked calls returned normally.
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                timeSignatureDialog.dismiss();
                return;
            }
            case 4: {
                GenerateNotesFromChordSymbolsDialog generateNotesDialog = (GenerateNotesFromChordSymbolsDialog) this.target;
                int DEFAULT_SELECTION = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                // All three buttons are set explicitly, leaving only the selected-measure option
                // checked whatever the prior state; SelectionActionListener case 3 does the same
                // for the selected-staff option.
                CompoundButton compoundButton6 = generateNotesDialog.selectedMeasureRadioButton;
                compoundButton6.setChecked(true);
                CompoundButton compoundButton7 = generateNotesDialog.selectedStaffRadioButton;
                compoundButton7.setChecked(false);
                CompoundButton compoundButton8 = generateNotesDialog.entireScoreRadioButton;
                compoundButton8.setChecked(false);
                return;
            }
            case 5: {
                NewFeaturesFragment newFeaturesFragment = (NewFeaturesFragment) this.target;
                int startIndex = NewFeaturesFragment.startIndex;
                // This branch only dismisses; SelectionActionListener case 4 opens a store page
                // before making the same dismiss call.
                newFeaturesFragment.dismiss();
                return;
            }
            case 6: {
                SettingsHelpFragment fragment = (SettingsHelpFragment) this.target;
                int HELP_CODE = SettingsHelpFragment.HELP_CODE;
                Object lock = AppServices.lock;
                // The event is logged before the activity check, so it is counted even when no
                // dialog appears.
                AppServices.getAnalyticsWrapper().logEvent("about_button_settings_clicked", EventParams.create());
                Activity activity = fragment.getActivity();
                // When fragment.getActivity() returns null, nothing is shown.
                if (activity != null) {
                    // Inflating with a null root and attachToRoot false returns the layout's own
                    // root view, which the dialog then hosts; its licenses_button is wired to
                    // ClickListener case 1 with the activity as target.
                    View aboutView = activity.getLayoutInflater().inflate(R.layout.dialog_about, null, false);
                    ((TextView) aboutView.findViewById(R.id.licenses_button)).setOnClickListener(new ClickListener(1, activity));
                    // The builder gets only the custom view, with no title or buttons, and is
                    // built on the activity rather than the fragment.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                    builder.setView(aboutView);
                    // Shown through AppStore.showWithoutFlicker, which is given both the dialog
                    // and the activity, instead of the dialog's own show().
                    AppStore.showWithoutFlicker(builder.create(), activity);
                }
                return;
            }
            case 7: {
                // Cases 7 and 8 cast inside the call, so a wrong target fails before the static
                // toolbar method is entered.
                BottomClefToolbarView.selectBass((BottomClefToolbarView) this.target);
                return;
            }
            case 8: {
                BottomNoteHeadToolbarView.selectRegularTool((BottomNoteHeadToolbarView) this.target);
                return;
            }
            case 9: {
                BottomPianoToolbarView toolbar = (BottomPianoToolbarView) this.target;
                int defaultIndex = BottomPianoToolbarView.defaultIndex;
                // The UI controller refreshes before the toolbar selects the whole note.
                AppServices.getUiController().refresh();
                toolbar.selectWholeNote();
                return;
            }
            default: {
                BottomSelectionNotesToolbarView toolbar = (BottomSelectionNotesToolbarView) this.target;
                int DEFAULT_INDEX2 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                // applyDurationToSelection is static and is not given the toolbar; the cast above
                // still runs, so a target of the wrong type throws before the half duration is
                // applied.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.HALF);
                return;
            }
        }
    }
}
