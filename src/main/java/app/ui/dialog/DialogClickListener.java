/*
 * Routes click events for several dialogs and toolbars through one listener class. Each instance
 * holds an integer selector and a target object, and onClick casts the target to the type that
 * selector expects before running that screen's action. The actions include dismissing the
 * purchase dialog, resetting radio buttons, paging the chord dialog back and switching a settings
 * pane. Others open a sample piece or pass clef and note-head changes through premium checks. The
 * caller must pair the type code with a matching target, since a mismatch fails at the cast, and
 * any code outside 0 to 9 falls to the default branch.
 */
package app.ui.dialog;

import app.core.AppContainer;

import android.view.View;
import android.widget.CompoundButton;

import app.settings.SettingsDialogFragment;
import app.settings.SettingsDocumentFragment;
import app.settings.SettingsMyScoresFragment;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SelectTenorClefAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.LozengeToolSelector;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import java.util.HashMap;

import app.ui.handlers.MeasureDialog;
import app.ui.handlers.PremiumPrompts;
import app.ui.handlers.TempoDurationUnitDialog;
import app.ui.handlers.TupletDefinitionDialog;
import app.ui.handlers.TopNoteUnitListener;

import app.chords.GenerateNotesFromChordSymbolsDialog;

import appcontext.AppContext;

import app.services2.AppServices;

import analytics.EventParams;

import app.events.PremiumManager;

import repository.PieceRepository;
import app.pieces.SamplePiece;

import utils.NullChecks;

/**
 * Holds no state beyond its two final fields, so one instance can be set on a view and serve every
 * click on it.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: codes 0 to 9 have their own cases, and any other value,
     * negative ones included, is handled as the selection-notes toolbar.
     */
    public final int type;
    /**
     * Object the action runs against; its runtime class must match what the chosen type casts to,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // Type 0 closes the purchase dialog; PurchaseDialogFragment gives its close button
                // a listener with this code.
                PurchaseDialogFragment fragment = (PurchaseDialogFragment) target;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
            case 1: {
                // Type 1 makes "at end" the only selected placement among the three add-measure
                // options by clearing the other two and checking the end button.
                MeasureDialog measureDialog = (MeasureDialog) target;
                int requestCode = MeasureDialog.requestCode;
                NullChecks.checkNotNullParameter(measureDialog, "this$0");
                // Each button field is tested before use, and an unset field goes to
                // throwUninitialized; the throw after that call ends the branch even if the call
                // returns.
                CompoundButton beginningRadioButton = measureDialog.addBeginningRadioButton;
                if (beginningRadioButton == null) {
                    NullChecks.throwUninitialized("addMeasureBeginningRadioButton");
                    throw null;
                }
                beginningRadioButton.setChecked(false);
                CompoundButton afterRadioButton = measureDialog.addAfterRadioButton;
                if (afterRadioButton == null) {
                    NullChecks.throwUninitialized("addMeasureAfterRadioButton");
                    throw null;
                }
                afterRadioButton.setChecked(false);
                CompoundButton endRadioButton = measureDialog.addEndRadioButton;
                if (endRadioButton == null) {
                    NullChecks.throwUninitialized("addMeasureEndRadioButton");
                    throw null;
                }
                endRadioButton.setChecked(true);
                break;
            }
            case 2: {
                TempoDurationUnitDialog tempoDialog = (TempoDurationUnitDialog) target;
                int defaultValue = TempoDurationUnitDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(tempoDialog, "this$0");
                // Type 2 picks the dotted whole note as the tempo unit.
                tempoDialog.selectUnit(DurationUnit_54.WHOLE_DOTTED);
                break;
            }
            case 3: {
                TupletDefinitionDialog tupletDialog = (TupletDefinitionDialog) target;
                int tupletRequestCode = TupletDefinitionDialog.requestCode;
                NullChecks.checkNotNullParameter(tupletDialog, "this$0");
                // Type 3 opens the duration picker on the main activity, and the choice comes back
                // through a TopNoteUnitListener bound to this tuplet dialog.
                PremiumPrompts.showDurationPicker(AppContext.getMainActivity(), new TopNoteUnitListener(tupletDialog));
                break;
            }
            case 4: {
                GenerateNotesFromChordSymbolsDialog chordsDialog = (GenerateNotesFromChordSymbolsDialog) target;
                int defaultSelection = GenerateNotesFromChordSymbolsDialog.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(chordsDialog, "this$0");
                // Type 4 acts only when the dialog is on page 2: it moves back to page 1, shows
                // page 1, hides page 2, disables Previous and swaps Apply back for Next. On any
                // other page value the click does nothing.
                if (chordsDialog.currentPage == 2) {
                    chordsDialog.currentPage = 1;
                    View page1 = chordsDialog.page1;
                    if (page1 == null) {
                        NullChecks.throwUninitialized("page1Container");
                        throw null;
                    }
                    page1.setVisibility(View.VISIBLE);
                    View page2 = chordsDialog.page2;
                    if (page2 == null) {
                        NullChecks.throwUninitialized("page2Container");
                        throw null;
                    }
                    page2.setVisibility(View.GONE);
                    View previousButton = chordsDialog.previousButton;
                    if (previousButton == null) {
                        NullChecks.throwUninitialized("previousButton");
                        throw null;
                    }
                    previousButton.setEnabled(false);
                    View nextButton = chordsDialog.nextButton;
                    if (nextButton == null) {
                        NullChecks.throwUninitialized("nextButton");
                        throw null;
                    }
                    nextButton.setVisibility(View.VISIBLE);
                    View applyButton = chordsDialog.applyButton;
                    if (applyButton == null) {
                        NullChecks.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyButton.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 5: {
                SettingsDialogFragment settingsDialog = (SettingsDialogFragment) target;
                int settingsSelection = SettingsDialogFragment.DEFAULT_SELECTION;
                NullChecks.checkNotNullParameter(settingsDialog, "this$0");
                // Type 5 clears the old highlight first so only the document entry stays selected,
                // then shows a new SettingsDocumentFragment in the content area.
                settingsDialog.clearSelection();
                View documentView = settingsDialog.documentView;
                if (documentView == null) {
                    NullChecks.throwUninitialized("documentView");
                    throw null;
                }
                documentView.setSelected(true);
                settingsDialog.replaceContent(new SettingsDocumentFragment());
                break;
            }
            case 6: {
                SettingsMyScoresFragment myScoresFragment = (SettingsMyScoresFragment) target;
                int initialPosition = SettingsMyScoresFragment.INITIAL_POSITION;
                NullChecks.checkNotNullParameter(myScoresFragment, "this$0");
                Object lock = AppServices.lock;
                HashMap hashMap = EventParams.create();
                // Type 6 logs the click with the parameter map from EventParams.create, then loads
                // the sample piece.
                AppServices.getAnalyticsWrapper().logEvent("load_sample_piece_1_settings_clicked", hashMap);
                PieceRepository pieceRepository = AppServices.undoManager;
                // getClass throws NullPointerException here if undoManager is null, before any
                // loading begins.
                pieceRepository.getClass();
                // The repository load step runs before the piece is opened, and the main activity
                // is reloaded last so it shows the opened piece.
                PieceRepository.ensureLoaded();
                pieceRepository.openPiece(SamplePiece.CHOPIN_WALTZ_IN_A_MINOR);
                AppContext.getMainActivity().reload();
                break;
            }
            case 7: {
                BottomClefToolbarView clefToolbar = (BottomClefToolbarView) target;
                int noOption = BottomClefToolbarView.NO_OPTION;
                NullChecks.checkNotNullParameter(clefToolbar, "this$0");
                // Types 7 and 8 pass their change to runPremiumFeature with a flow key and a
                // message, wrapped in an action object instead of being run directly.
                PremiumManager premiumManager = AppContainer.premiumManager;
                if (premiumManager == null) {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
                premiumManager.runPremiumFeature("flow_add_clef", "Adding the selected clef type is a Premium feature.", new SelectTenorClefAction(clefToolbar));
                break;
            }
            case 8: {

                BottomNoteHeadToolbarView noteHeadToolbar = (BottomNoteHeadToolbarView) target;
                int noteHeadIndex = BottomNoteHeadToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(noteHeadToolbar, "this$0");
                PremiumManager premiumManager = AppContainer.premiumManager;
                if (premiumManager == null) {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
                premiumManager.runPremiumFeature("flow_change_notehead", "Selected note head is a Premium feature.", new LozengeToolSelector(noteHeadToolbar));
                break;
            }

            case 9: {
                BottomPianoToolbarView pianoToolbar = (BottomPianoToolbarView) target;
                int pianoIndex = BottomPianoToolbarView.defaultIndex;
                NullChecks.checkNotNullParameter(pianoToolbar, "this$0");
                (AppServices.getUiController()).invalidateView();
                pianoToolbar.selectQuarterNote();
                break;
            }
            default: {
                BottomSelectionNotesToolbarView selectionNotesToolbar = (BottomSelectionNotesToolbarView) target;
                int selectionIndex = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(selectionNotesToolbar, "this$0");
                // The default case applies a thirty-second duration to the selection through a
                // static call, so the cast target is used only for the null check.
                DurationUnit_54 durationUnit = DurationUnit_54.THIRTY_SECOND;
                BottomSelectionNotesToolbarView.applyDurationToSelection(durationUnit);
                break;
            }
        }
    }
}
