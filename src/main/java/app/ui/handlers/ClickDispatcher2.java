/*
 * Routes a click to one of eleven actions, chosen by the integer kind, on an owner object whose
 * type depends on that kind. Kind 0 reads the measure dialog's radio buttons and edit text and
 * turns them into an insert position for addMeasures. Other kinds close dialogs, pick a duration
 * or clef, load a sample piece, gate actions behind the premium manager, or update editor toolbar
 * state. Kind and owner must be paired by the caller, because each branch casts owner to its own
 * type.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import analytics.EventParams;
import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.core.AppContainer;
import app.dialog.EditTextDialog;
import editor.EditorState;
import app.events.PremiumManager;
import repository.PieceRepository;
import app.pieces.SamplePiece;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.SettingsMyScoresFragment;
import app.settings.staffs.StaffSettingsFragment;
import appcontext.AppContext;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many buttons; a new action needs a new kind number plus a matching owner type.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch branch; 0 to 9 have their own cases, and every other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a kind/owner mismatch fails with ClassCastException
     * on click.
     */
    public final Object owner;

    public ClickDispatcher2(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Insert position parsed from the after-measure field; 0 stands for missing or unparsable
        // input.
        int notNoSelection;
        switch (kind) {
            // The three radio options are tested in order (beginning, after, end) and only the
            // first checked one is acted on.
            case 0:
                MeasureDialog measureDialog = (MeasureDialog) owner;
                Intrinsics.checkNotNullParameter(measureDialog, "this$0");
                CompoundButton compoundButton = measureDialog.addBeginningRadioButton;
                if (compoundButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addMeasureBeginningRadioButton");
                    throw null;
                }
                if (compoundButton.isChecked()) {
                    // Position 0 inserts before the first existing column.
                    measureDialog.addMeasures(0);
                    return;
                }
                CompoundButton compoundButton2 = measureDialog.addAfterRadioButton;
                if (compoundButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addMeasureAfterRadioButton");
                    throw null;
                }
                if (compoundButton2.isChecked()) {
                    try {
                        EditText editText = measureDialog.afterMeasureNumberEditText;
                        if (editText != null) {
                            Editable text = editText.getText();
                            // A null Editable becomes null here, and that yields 0 on the next
                            // line.
                            String obj = text == null ? null : text.toString();
                            // An empty or non-numeric string makes parseInt throw, and the catch
                            // below maps that to 0 as well.
                            notNoSelection = obj != null ? Integer.parseInt(obj) : 0;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("afterMeasureNumberEditText");
                            throw null;
                        }
                    } catch (NumberFormatException unused) {
                        notNoSelection = 0;
                    }
                    // Values such as 0 or -2 are rejected with a message and the dialog stays
                    // open; "3" calls addMeasures(3), which inserts at column index 3, after the
                    // third measure.
                    if (notNoSelection < 1) {
                        AppServices.getUiController().showMessage("Please enter a positive measure number.");
                        return;
                    } else {
                        measureDialog.addMeasures(notNoSelection);
                        return;
                    }
                }
                CompoundButton compoundButton3 = measureDialog.addEndRadioButton;
                if (compoundButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addMeasureEndRadioButton");
                    throw null;
                } else if (!compoundButton3.isChecked()) {
                    return;
                } else {
                    // Passing the current column count (for example 8) makes addMeasures insert
                    // after the last measure.
                    measureDialog.addMeasures(ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().size());
                    return;
                }
            case 1:
                TempoDurationUnitDialog durationDialog = (TempoDurationUnitDialog) owner;
                int i1 = TempoDurationUnitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(durationDialog, "this$0");
                // Clicking this control always selects the dotted half as the tempo unit.
                durationDialog.selectUnit(DurationUnit_54.HALF_DOTTED);
                return;
            case 2:
                EditTextDialog editTextDialog = (EditTextDialog) owner;
                int i2 = EditTextDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editTextDialog, "this$0");
                editTextDialog.dismiss();
                return;
            case 3:
                GenerateNotesFromChordSymbolsDialog chordsDialog = (GenerateNotesFromChordSymbolsDialog) owner;
                int i3 = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(chordsDialog, "this$0");
                chordsDialog.dismiss();
                return;
            // Clears the other settings entries before highlighting the staffs entry, so only one
            // appears selected, then swaps in the staff settings page.
            case 4:
                SettingsDialogFragment settingsDialog = (SettingsDialogFragment) owner;
                int i4 = SettingsDialogFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                settingsDialog.clearSelection();
                View view2 = settingsDialog.staffsView;
                if (view2 != null) {
                    view2.setSelected(true);
                    settingsDialog.replaceContent(new StaffSettingsFragment());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("staffsView");
                throw null;
            case 5:
                SettingsMyScoresFragment myScoresFragment = (SettingsMyScoresFragment) owner;
                int i5 = SettingsMyScoresFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(myScoresFragment, "this$0");
                HashMap params = EventParams.createParams();
                // The analytics event is sent before the load, so it is recorded even if loading
                // then fails.
                AppServices.getAnalyticsWrapper().track("load_sample_piece_3_settings_clicked", params);
                PieceRepository pieceRepository = AppServices.undoManager;
                Objects.requireNonNull(pieceRepository);
                // ensureLoaded is called statically before load runs on the repository instance.
                PieceRepository.ensureLoaded();
                pieceRepository.load(SamplePiece.SCHUBERT_WALTZ_IN_B_MINOR);
                // Closes whichever dialog is active once the sample piece has been loaded.
                AppContext.getMainActivity().dismissActiveDialog();
                return;
            case 6:
                BottomArticulationExpressionsToolbarView articulationToolbar = (BottomArticulationExpressionsToolbarView) owner;
                int i6 = BottomArticulationExpressionsToolbarView.NO_SELECTION;
                Intrinsics.checkNotNullParameter(articulationToolbar, "this$0");
                HashMap params2 = EventParams.createParams();
                AppServices.getAnalyticsWrapper().track("articulation_multiple_selected", params2);
                View view3 = articulationToolbar.multipleArticulationButton;
                // Flips the button's own selected state; that new state becomes the source of
                // truth for the editor flag below.
                view3.setSelected(!view3.isSelected());
                int i7 = EditorState.articulationIndex;
                boolean isSelected = articulationToolbar.multipleArticulationButton.isSelected();
                EditorState.multipleArticulationSelected = isSelected;
                // Changes are committed only when multiple-articulation mode is switched on, not
                // when it is switched off.
                if (isSelected) {
                    AppServices.getUiController().commitChanges();
                }
                return;
            case 7:
                BottomClefToolbarView clefToolbar = (BottomClefToolbarView) owner;
                int i8 = BottomClefToolbarView.NO_OPTION;
                Intrinsics.checkNotNullParameter(clefToolbar, "this$0");
                PremiumManager premiumManager = AppContainer.premiumManager;
                if (premiumManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
                // The premium manager receives an event name, the text to show, and the clef
                // action to run; this handler does not run the action itself.
                premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectMezzoSopranoClefAction(clefToolbar));
                return;
            case 8:
                BottomNoteHeadToolbarView noteHeadToolbar = (BottomNoteHeadToolbarView) owner;
                int i9 = BottomNoteHeadToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(noteHeadToolbar, "this$0");
                PremiumManager premiumManager2 = AppContainer.premiumManager;
                if (premiumManager2 != null) {
                    // Same gate as the clef case, here wrapping the parenthesis note-head action.
                    premiumManager2.requirePremium("flow_change_notehead", "Selected note head is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.ParenthesisToolSelector(noteHeadToolbar));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preManager");
                    throw null;
                }
            case 9:
                BottomPianoToolbarView pianoToolbar = (BottomPianoToolbarView) owner;
                int i10 = BottomPianoToolbarView.defaultIndex;
                Intrinsics.checkNotNullParameter(pianoToolbar, "this$0");
                // The UI state is refreshed before the sixteenth note is selected.
                AppServices.getUiController().refreshState();
                pianoToolbar.selectSixteenthNote();
                return;
            // Any kind outside 0 to 9 lands here, so owner must then be a selection-notes toolbar.
            default:
                BottomSelectionNotesToolbarView selectionToolbar = (BottomSelectionNotesToolbarView) owner;
                int i11 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectionToolbar, "this$0");
                selectionToolbar.applyNatural();
                return;
        }
    }
}
