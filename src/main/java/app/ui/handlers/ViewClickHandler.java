/*
 * Acts as a second integer-coded click listener: kind picks a branch and target is cast to the
 * dialog, fragment or toolbar view that branch works on. Most branches are one step, such as
 * dismissing a dialog, choosing a duration unit, switching a settings page, loading a sample piece
 * or gating a feature behind PremiumManager. Code 3 is the large case. It reads the state of
 * GenerateNotesFromChordSymbolsDialog, works out which bar columns and staves to fill, and may add
 * a new staff. Then, while holding AppServices.lock, it generates notes from chord symbols bar
 * column by bar column. State is read from the target's widgets and from static holders, not kept
 * in this listener.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;

import analytics.EventParams;
import app.core.AppContainer;
import app.core2.MathUtils;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import filter.DurationUtilsKt;
import app.services2.AppServices;
import app.events.PremiumManager;
import app.settings.SettingsDialogFragment;
import app.settings.SettingsExportFragment;
import app.settings.SettingsMyScoresFragment;
import app.chords.ChordSymbolPlaybackBuilder;
import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.score.viewmodel.CursorState;
import appcontext.AppContext;
import app.editor.EditorState2;
import repository.PieceRepository;
import app.pieces.SamplePiece;
import runtime.NullChecks;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Instrument_31;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SelectAltoClefAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SquareToolSelector;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ranges.IntProgression;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import kotlin.collections.IntIterator;

public final class ViewClickHandler implements View.OnClickListener {

    /**
     * As in the other listeners, kind and target must match, or the cast in the chosen branch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 through 8 have their own branches. Any other code reaches default and casts
        // target to BottomSelectionNotesToolbarView.
        switch (kind) {
            case 0: {
                MeasureDialog receiver = (MeasureDialog) target;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                receiver.dismiss();
                return;
            }
            case 1: {
                TempoDurationUnitDialog receiver = (TempoDurationUnitDialog) target;
                int balloonWidthPx = TempoDurationUnitDialog.DEFAULT_VALUE;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                receiver.selectUnit(DurationUnit_54.HALF);
                return;
            }
            case 2: {
                TupletDefinitionDialog receiver = (TupletDefinitionDialog) target;
                int receiver2 = TupletDefinitionDialog.requestCode;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                MainActivity it = AppContext.getMainActivity();
                // The dialog is wrapped in a listener and handed with the main activity to
                // showDurationPicker. The chosen duration goes back to the dialog through that
                // listener, not through this method.
                BottomNoteUnitListener listener = new BottomNoteUnitListener(receiver);
                PremiumPrompts.showDurationPicker(it, listener);
                return;
            }
            case 3: {
                GenerateNotesFromChordSymbolsDialog receiver = (GenerateNotesFromChordSymbolsDialog) target;
                int defaultSelection = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                // This one SheetMusic object is read for the checks below and later changed while
                // the lock is held.
                SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                // 1: existing staves, 2: a new staff
                int notePlacerSelection;
                AdapterView spinner = receiver.notePlacementSpinner;
                if (spinner == null) {
                    NullChecks.throwUninitialized("notePlacementSpinner");
                    throw null;
                }
                // Spinner positions map to 1 (existing staves) or 2 (new staff). Any other
                // position, including AdapterView.INVALID_POSITION when nothing is selected,
                // throws IllegalArgumentException.
                switch (spinner.getSelectedItemPosition()) {
                    case 0: notePlacerSelection = 1; break;
                    case 1: notePlacerSelection = 2; break;
                    default: throw new IllegalArgumentException("Error");
                }
                // Only adding a staff is limited. For a non-premium user with three staves, the
                // purchase dialog opens and nothing is generated. With two staves, the request
                // goes through and a third staff is added.
                if ((notePlacerSelection == 2) && !EditorState2.isPremium && sheetMusic.getStaffs().size() >= 3) {
                    AppContext.getMainActivity().showPremiumPurchaseDialog("flow_add_staff", "Adding more than three staves is a Premium feature.");
                    return;
                }
                IntProgression barColRange;
                IntRange staffRange;
                CompoundButton radioButton = receiver.selectedMeasureRadioButton;
                if (radioButton == null) {
                    NullChecks.throwUninitialized("selectedMeasureRadioButton");
                    throw null;
                }
                // The scope buttons are tested in order: selected measure, then selected staff,
                // then entire score. The first one checked decides.
                if (radioButton.isChecked()) {
                    int numberOfMeasures;
                    try {
                        EditText textField = receiver.measureCountEditText;
                        if (textField == null) {
                            NullChecks.throwUninitialized("measureCountEditText");
                            throw null;
                        }
                        Editable text = textField.getText();
                        if (text != null) {
                            String theText = text.toString();
                            // Text that does not parse as an integer falls back to a count of 1
                            // through the catch below.
                            numberOfMeasures = (theText != null) ? Integer.parseInt(theText) : 1;
                        } else {
                            numberOfMeasures = 1;
                        }
                    } catch (NumberFormatException e) {
                        numberOfMeasures = 1;
                    }
                    // The end is capped at the last bar column. With targetId 5, a count of 4 and
                    // 12 bar columns, endRange is min(9, 12) = 9, giving columns 5..8. With
                    // targetId 10 it is min(14, 12) = 12, giving 10..11. A count of 0 or less
                    // gives an empty range, so the generation loop never runs.
                    int endRange = Math.min(receiver.targetId + numberOfMeasures, sheetMusic.getBarColumns().size());
                    barColRange = new IntRange(receiver.targetId, endRange - 1);
                    // In the two single-staff scopes the staff range holds only sourceId. Only the
                    // entire-score scope spans every staff.
                    staffRange = new IntRange(receiver.sourceId, receiver.sourceId);
                } else {
                    CompoundButton radioButton1 = receiver.selectedStaffRadioButton;
                    if (radioButton1 == null) {
                        NullChecks.throwUninitialized("selectedStaffRadioButton");
                        throw null;
                    }
                    if (radioButton1.isChecked()) {
                        // Every bar column of one staff. With no bar columns the range is 0..-1,
                        // which is empty.
                        barColRange = new IntRange(0, sheetMusic.getBarColumns().size() - 1);
                        staffRange = new IntRange(receiver.sourceId, receiver.sourceId);
                    } else {
                        CompoundButton radioButton2 = receiver.entireScoreRadioButton;
                        if (radioButton2 == null) {
                            NullChecks.throwUninitialized("entireScoreRadioButton");
                            throw null;
                        }
                        if (!radioButton2.isChecked()) {
                            // If none of the three scope buttons is checked, the click throws
                            // instead of generating anything.
                            throw new IllegalArgumentException("Error");
                        }
                        barColRange = new IntRange(0, sheetMusic.getBarColumns().size() - 1);
                        staffRange = new IntRange(0, sheetMusic.getStaffs().size() - 1);
                    }
                }
                ChordSymbolPlaybackBuilder builder = receiver.chordBuilder;
                // Starts as the dialog's sourceId. If notes go to a new staff, it is replaced
                // below by that staff's index.
                int buliderId = receiver.sourceId;

                ChordSymbolPlaybackKind_385_386_387 chordPlaybackTypeSelection;
                AdapterView chordSpinner = receiver.chordTypeSpinner;
                if (chordSpinner == null) {
                    NullChecks.throwUninitialized("chordTypeSpinner");
                    throw null;
                }
                // Spinner order is full chord, arpeggio, Alberti. Any other position throws.
                switch (chordSpinner.getSelectedItemPosition()) {
                    case 0: chordPlaybackTypeSelection = ChordSymbolPlaybackKind_385_386_387.FULL_CHORD; break;
                    case 1: chordPlaybackTypeSelection = ChordSymbolPlaybackKind_385_386_387.ARPEGGIO; break;
                    case 2: chordPlaybackTypeSelection = ChordSymbolPlaybackKind_385_386_387.ALBERTI; break;
                    default: throw new IllegalArgumentException("Error");
                }
                ChordSymbolPlaybackKind_385_386_387 chordPlaybackType = chordPlaybackTypeSelection;

                ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 bcDurationOption;
                AdapterView bcSpinner = receiver.brokenChordNoteDurationSpinner;
                if (bcSpinner == null) {
                    NullChecks.throwUninitialized("brokenChordNoteDurationSpinner");
                    throw null;
                }
                // Spinner order runs from quarter to thirty-second note. Any other position
                // throws.
                switch (bcSpinner.getSelectedItemPosition()) {
                    case 0: bcDurationOption = ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.QUARTER_NOTE; break;
                    case 1: bcDurationOption = ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE; break;
                    case 2: bcDurationOption = ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.SIXTEENTH_NOTE; break;
                    case 3: bcDurationOption = ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.THIRTY_SECOND_NOTE; break;
                    default: throw new IllegalArgumentException("Error");
                }
                ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 brokenChordNoteDuration = bcDurationOption;

                CompoundButton invButton = receiver.useChordInversions;
                if (invButton == null) {
                    NullChecks.throwUninitialized("useChordInversions");
                    throw null;
                }
                boolean chordInversions = invButton.isChecked();
                Object lock = AppServices.lock;
                HashMap params = EventParams.create();
                // The event is logged before the lock is taken, so it is recorded even if
                // generation later fails.
                AppServices.getAnalyticsWrapper().logEvent("notes_from_chord_symbol_generated", params);
                // All changes to the score happen while holding AppServices.lock. pushState runs
                // before any of them, so the history entry is taken before the new staff and notes
                // exist.
                synchronized (AppServices.lock) {
                    ProjectHistory.pushState();
                    if (notePlacerSelection != 1) {
                        Staff_412_413_414 staff = new Staff_412_413_414(Instrument_31.ACOUSTIC_GRAND_PIANO,
                                false, true, 100, false, false, 64,
                                new StaffTransposition_412_413_414(false, Name_370_371_372.C_NATURAL, 4));
                        // Appending the staff at the end of the staff list pairs with appending a
                        // bar at the end of each column below. This keeps a staff's index equal to
                        // its bar's index in every column.
                        sheetMusic.getStaffs().add(staff);
                        // every bar column gets an empty bar for the new staff
                        for (BarColumn_499_500_501 barColumn : sheetMusic.getBarColumns()) {
                            // Each new bar gets two layers, each filled with rests that span the
                            // column's time-signature value, plus a treble clef,
                            // KeySignature_17(0), empty lists and no repeat. The new staff
                            // therefore starts as a complete but empty staff.
                            barColumn.getBars()
                                    .add(new Bar_499_500_501(ScoreHelper.newBarId(),
                                    new Layer_499_500_501(ScoreHelper.durationToRests(DurationUtilsKt.timeSignatureValue(barColumn.getTimeSignature()),
                                    false)),
                                    new Layer_499_500_501(ScoreHelper.durationToRests(DurationUtilsKt.timeSignatureValue(barColumn.getTimeSignature()),
                                    false)), Clef_167.TREBLE, new KeySignature_17(0), new ArrayList<>(),
                                    new ArrayList<>(), new ArrayList<>(), BarRepeat_346_347_348.NONE,
                                    new ArrayList<>()));
                        }
                        // The new staff is the last one. For example, after adding to two staves
                        // its index is 2.
                        buliderId = sheetMusic.getStaffs().size() - 1;
                    }
                    List generatedNotes = new ArrayList<>();
                    // generatedNotes is passed through every call: each generateForBarColumn
                    // receives the list returned by the previous call, starting from an empty
                    // list. Columns 5..8 make four calls in that order.
                    Iterator iterator = barColRange.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                        generatedNotes = builder.generateForBarColumn(generatedNotes, sheetMusic, ((IntIterator) iterator).nextInt(), staffRange,
                                chordPlaybackType, brokenChordNoteDuration, buliderId, chordInversions);
                    }
                }
                // The cursor update and dismiss run after the lock is released and only if
                // generation did not throw.
                AppServices.getUiController().updateCursor(CursorState.CursorVisible.INSTANCE, true);
                receiver.dismiss();
                return;
            }
            case 4: {
                SettingsDialogFragment receiver = (SettingsDialogFragment) target;
                int customBuilder = SettingsDialogFragment.DEFAULT_SELECTION;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                // The current selection is cleared before the export entry is marked, so only one
                // entry stays selected, and then the content pane switches to a new export
                // fragment.
                receiver.clearSelection();
                View view1 = receiver.exportView;
                if (view1 == null) {
                    NullChecks.throwUninitialized("exportView");
                    throw null;
                }
                view1.setSelected(true);
                SettingsExportFragment receiver1 = new SettingsExportFragment();
                receiver.replaceContent(receiver1);
                return;
            }
            case 5: {
                SettingsMyScoresFragment receiver = (SettingsMyScoresFragment) target;
                int initialPosition = SettingsMyScoresFragment.INITIAL_POSITION;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                Object instrumentSpec = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("load_sample_piece_2_settings_clicked", params);

                PieceRepository targetStyle = AppServices.undoManager;
                // prepare is static. The getClass call on the instance only makes a null
                // AppServices.undoManager throw a NullPointerException before prepare runs.
                targetStyle.getClass();
                PieceRepository.prepare();
                SamplePiece loadEventParams = SamplePiece.CHOPIN_PRELUDE_IN_E_MINOR;
                // A fixed sample piece is loaded, and then the active dialog is closed.
                targetStyle.loadSamplePiece(loadEventParams);
                AppContext.getMainActivity().dismissActiveDialog();
                return;
            }
            case 6: {
                BottomClefToolbarView receiver = (BottomClefToolbarView) target;
                int accumulatedStyle = BottomClefToolbarView.NO_OPTION;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager == null) {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
                // As with the other premium branches, the alto clef is applied only through the
                // action given to requirePremium.
                premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new SelectAltoClefAction(receiver));
                return;
            }
            case 7: {
                BottomNoteHeadToolbarView receiver = (BottomNoteHeadToolbarView) target;
                int pathInset = BottomNoteHeadToolbarView.DEFAULT_INDEX;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager == null) {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
                // The note head change is likewise passed as an action to requirePremium rather
                // than done here.
                premiumManager.requirePremium("flow_change_notehead", "Selected note head is a Premium feature.", new SquareToolSelector(receiver));
                return;
            }
            case 8: {
                BottomPianoToolbarView receiver = (BottomPianoToolbarView) target;
                int preferredDimension = BottomPianoToolbarView.defaultIndex;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                // The UI controller is refreshed before the eighth note is selected on the piano
                // toolbar.
                AppServices.getUiController().refresh();
                receiver.selectEighthNote();
                return;
            }
            default: {
                BottomSelectionNotesToolbarView receiver = (BottomSelectionNotesToolbarView) target;
                int targetLevel = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkParameterIsNotNull(receiver, "this$0");
                // receiver is only null-checked. The static method applies a sixty-fourth duration
                // to the current selection without it.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.SIXTY_FOURTH);
                return;
            }
        }
    }
}
