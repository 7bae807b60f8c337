/*
 * Handles clicks for many editor controls in one class. action picks a branch, and target is cast
 * to the activity, dialog or toolbar view that branch works on, so a mismatched pair fails with
 * ClassCastException. Branches change zoom, add different endings to the score, hand clef actions
 * to the premium manager, reset or open dialogs, and change durations and key signatures. One more
 * opens the purchase dialog. The different-ending branch edits the score while holding
 * AppServices.lock. Dialog fields a branch reads must be initialized, or throwUninitialized is
 * called.
 */
package app.ui.clicks;

import app.core.AppContainer;

import app.events.PremiumManager;

import app.project.state.ProjectHistory;

import app.sydarix.ScoreView.ScoreViewSaver;

import app.services2.AppServices;

import app.score.viewmodel.CursorState.CursorVisible;

import app.media.AppStore;

import app.ui.handlers.ClefDialog;
import app.ui.handlers.SelectBass8DownClefAction;
import app.ui.handlers.DifferentEndingDialog;
import app.ui.handlers.EndingOverlapFilter;
import app.ui.handlers.MeasureDialog;
import app.ui.handlers.PredicateAdapter;
import app.ui.handlers.TimeSignatureDialog2;

import app.widget.NumberSelector;

import appcontext.AppContext;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.SelectSopranoClefAction;
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureSelectorView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.editor.EditorState2;

import analytics.EventParams;

import kotlin.collections.IntIterator;

import ranges.IntProgressionIterator;
import ranges.IntRange;

import ui.composer.ComposerDialog;

import checks.NullChecks;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * The object the click acts on; its real type depends on action.
     */
    public final KeyEvent.Callback target;
    /**
     * Selects the branch in onClick. Values 1 to 10 have their own cases, and any other value,
     * including 0, falls to the default branch.
     */
    public final int action;

    public ToolbarClickListener(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int endingNumber;
        switch (action) {
            case 1:
                MainActivity activity = (MainActivity) target;
                int initialState = MainActivity.INITIAL_STATE;
                // checkNotNullParameter rejects a null target before its members are used.
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Zoom-out is allowed only while zoomVertical is above 0.7; each click shrinks both
                // the piano and guitar heights by a factor of 1.1.
                if (EditorState2.zoomVertical > 0.7f) {
                    // From 1.0 the factor goes 0.909, 0.826, 0.751, 0.683, so four clicks are
                    // allowed before the check fails. Heights are truncated to int, so a 400-pixel
                    // piano view becomes 363, not 363.6, and repeated zooming loses those
                    // fractions.
                    Object zoomLockRef = AppServices.lock;
                    HashMap zoomEventParams = EventParams.create();
                    AppServices.getAnalyticsWrapper().logEvent("piano_zoom_out_vertical", zoomEventParams);
                    ViewGroup.LayoutParams layoutParams = activity.getPianoView().getLayoutParams();
                    layoutParams.height = (int) (activity.getPianoView().getLayoutParams().height / 1.1f);
                    // zoomVertical is a static field, so the check above reads this new level on
                    // the next click from any instance.
                    EditorState2.zoomVertical /= 1.1f;
                    // Setting the changed layout params object back makes the view request a new
                    // layout; editing the height field alone would not.
                    activity.getPianoView().setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams guitarLayoutParams = activity.getGuitarView().getLayoutParams();
                    guitarLayoutParams.height = (int) (activity.getGuitarView().getLayoutParams().height / 1.1f);
                    activity.getGuitarView().setLayoutParams(guitarLayoutParams);
                    return;
                }
                return;
            case 2:
                DifferentEndingDialog differentEndingDialog = (DifferentEndingDialog) target;
                int dialogId = DifferentEndingDialog.DEFAULT_ID;
                NullChecks.checkNotNullParameter(differentEndingDialog, "this$0");
                // The count stays 0 when the selector has no value or reading it throws
                // NumberFormatException, and 0 fails the 1 to 99 check below.
                int measureCount = 0;
                try {
                    NumberSelector numberSelector = differentEndingDialog.measureCountSelector;
                    if (numberSelector == null) {
                        NullChecks.throwUninitialized("measureCountNumberSelector");
                        throw null;
                    }
                    Integer value = numberSelector.getValue();
                    if (value != null) {
                        measureCount = value.intValue();
                    }
                } catch (NumberFormatException ignored) {
                }
                if (measureCount >= 1 && measureCount <= 99) {
                    CompoundButton ending1Button = differentEndingDialog.ending1RadioButton;
                    if (ending1Button == null) {
                        NullChecks.throwUninitialized("ending1RadioButton");
                        throw null;
                    }
                    // The ending number is 1 or 2, taken from the checked radio button. With
                    // neither checked, an IllegalArgumentException leaves onClick and the dialog
                    // stays open.
                    if (ending1Button.isChecked()) {
                        endingNumber = 1;
                    } else {
                        CompoundButton ending2Button = differentEndingDialog.ending2RadioButton;
                        if (ending2Button == null) {
                            NullChecks.throwUninitialized("ending2RadioButton");
                            throw null;
                        }
                        if (!ending2Button.isChecked()) {
                            throw new IllegalArgumentException("Error");
                        }
                        endingNumber = 2;
                    }
                    synchronized (AppServices.lock) {
                        // pushState runs before any edit, so the pushed state is the score as it
                        // was before this change.
                        ProjectHistory.pushState();
                        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
                        ArrayList<BarColumn_499_500_501> barColumns = sheetMusic.getBarColumns();
                        // Clamp the ending so it does not run past the last bar
                        if (differentEndingDialog.barColumnIndex + measureCount > barColumns.size()) {
                            // Example: with 10 bars, start index 8 and count 5, 8 + 5 = 13 exceeds
                            // 10, so count becomes 2 and the ending covers bars 8 and 9. The start
                            // index must be below the bar count. Otherwise the count drops to 0 or
                            // less and the get calls below go out of range.
                            measureCount = barColumns.size() - differentEndingDialog.barColumnIndex;
                        }
                        int startIndex = differentEndingDialog.barColumnIndex;
                        // endIndex is inclusive, and IntRange also includes both ends, so a count
                        // of 1 yields a single bar where start and end are the same.
                        int endIndex = (measureCount + startIndex) - 1;
                        Iterator iterator = new IntRange(startIndex, endIndex).iterator();
                        // For each bar index in the span, endings that EndingOverlapFilter matches
                        // for that index are removed before the new ending is added.
                        while (((IntProgressionIterator) iterator).hasNextValue) {
                            int nextInt = ((IntIterator) iterator).nextInt();
                            ArrayList differentEndings = sheetMusic.getConnectingObjects().getDifferentEndings();
                            EndingOverlapFilter endingOverlapFilter = new EndingOverlapFilter(nextInt, sheetMusic);
                            differentEndings.removeIf(new PredicateAdapter(endingOverlapFilter));
                        }
                        // The new ending refers to bars by their ids, not by index, and starts
                        // with no highlight.
                        sheetMusic.getConnectingObjects().getDifferentEndings().add(new DifferentEnding_277_278_279(barColumns.get(startIndex).getBarColumnId(), barColumns.get(endIndex).getBarColumnId(), endingNumber, Highlight_17.NONE));
                        Object endingLockRef = AppServices.lock;
                        HashMap endingEventParams = EventParams.create();
                        AppServices.getAnalyticsWrapper().logEvent("different_ending_set_on_bar", endingEventParams);
                        AppServices.getUiController().setMeasure(CursorVisible.INSTANCE, true);
                    }
                } else {
                    // Out-of-range counts leave the score unchanged; only this message is passed
                    // to the UI controller.
                    ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), "Invalid measure count number.");
                }
                // The dialog closes after both valid and rejected counts.
                differentEndingDialog.dismiss();
                return;
            case 3:
                ClefDialog clefDialog = (ClefDialog) target;
                int clefDialogValue = ClefDialog.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(clefDialog, "this$0");
                // The clef action is not run here. It is handed to requirePremium with a flow key
                // and message, and preManager must be initialized or throwUninitialized is called.
                PremiumManager premiumManager = AppContainer.preManager;
                if (premiumManager != null) {
                    premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new SelectBass8DownClefAction(clefDialog));
                    return;
                } else {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
            case 4:
                TimeSignatureDialog2 timeSignatureDialog2 = (TimeSignatureDialog2) target;
                int timeSignatureValue = TimeSignatureDialog2.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(timeSignatureDialog2, "this$0");
                // Resets the three scope radio buttons so only the until-end-of-piece option is
                // checked; each button must be initialized first.
                CompoundButton untilNextChangeButton = timeSignatureDialog2.untilNextChangeRadioButton;
                if (untilNextChangeButton == null) {
                    NullChecks.throwUninitialized("untilNextChangeRadioButton");
                    throw null;
                }
                untilNextChangeButton.setChecked(false);
                CompoundButton untilEndOfPieceButton = timeSignatureDialog2.untilEndOfPieceRadioButton;
                if (untilEndOfPieceButton == null) {
                    NullChecks.throwUninitialized("untilEndOfPieceRadioButton");
                    throw null;
                }
                untilEndOfPieceButton.setChecked(true);
                CompoundButton onlySelectedMeasureButton = timeSignatureDialog2.onlySelectedMeasureRadioButton;
                if (onlySelectedMeasureButton == null) {
                    NullChecks.throwUninitialized("onlySelectedMeasureRadioButton");
                    throw null;
                }
                onlySelectedMeasureButton.setChecked(false);
                return;
            case 5:
                ComposerDialog composerDialog = (ComposerDialog) target;
                int composerFlag = ComposerDialog.INIT_FLAG;
                NullChecks.checkNotNullParameter(composerDialog, "this$0");
                // Bars are shifted with the mode and option stored on the dialog, then the dialog
                // closes.
                AppServices.getUiController().shiftBars(composerDialog.mode, composerDialog.option);
                composerDialog.dismiss();
                return;
            case 6:
                BottomClefToolbarView bottomClefToolbarView = (BottomClefToolbarView) target;
                int clefToolbarOption = BottomClefToolbarView.NO_OPTION;
                NullChecks.checkNotNullParameter(bottomClefToolbarView, "this$0");
                // Same premium gate as action 3, but with a SelectSopranoClefAction bound to the
                // toolbar view.
                PremiumManager toolbarPremiumManager = AppContainer.preManager;
                if (toolbarPremiumManager != null) {
                    toolbarPremiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new SelectSopranoClefAction(bottomClefToolbarView));
                    return;
                } else {
                    NullChecks.throwUninitialized("preManager");
                    throw null;
                }
            case 7:
                BottomMeasureToolbarView bottomMeasureToolbarView = (BottomMeasureToolbarView) target;
                int measureToolbarIndex = BottomMeasureToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomMeasureToolbarView, "this$0");
                // A new MeasureDialog is created on each click, preset to add at the beginning
                // with the after-measure field defaulting to 1. addAfterChecked and addEndChecked
                // are cleared so only one option starts checked.
                MeasureDialog measureDialog = new MeasureDialog(AppContext.getMainActivity());
                measureDialog.addBeginningChecked = true;
                measureDialog.addAfterChecked = false;
                measureDialog.addEndChecked = false;
                measureDialog.defaultAfterMeasure = 1;
                AppStore.showWithoutFlicker(measureDialog, AppContext.getMainActivity());
                return;
            case 8:
                // This branch delegates entirely to the toolbar's static handler.
                BottomOctaveLineToolbarView.onBassaClick((BottomOctaveLineToolbarView) target);
                return;
            case 9:
                BottomSelectionNotesToolbarView bottomSelectionNotesToolbarView = (BottomSelectionNotesToolbarView) target;
                int selectionNotesIndex = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                NullChecks.checkNotNullParameter(bottomSelectionNotesToolbarView, "this$0");
                // The duration is applied through a static call, so the view is only null-checked,
                // not otherwise used.
                BottomSelectionNotesToolbarView.applyDurationToSelection(DurationUnit_54.WHOLE);
                return;
            case 10:
                KeySignatureSelectorView keySignatureSelectorView = (KeySignatureSelectorView) target;
                int keySignatureValue = KeySignatureSelectorView.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(keySignatureSelectorView, "this$0");
                // The alteration count moves down by one per click with -7 as the floor: from -6 a
                // click gives -7, and at -7 clicks do nothing.
                if (keySignatureSelectorView.keySignatureView.getAlterationCount() > -7) {
                    keySignatureSelectorView.keySignatureView.setAlterationCount(keySignatureSelectorView.keySignatureView.getAlterationCount() - 1);
                    keySignatureSelectorView.keySignatureView.setAlterationCount(keySignatureSelectorView.keySignatureView.getAlterationCount());
                    KeySignatureSelectorView.ViewUpdateListener viewUpdateListener = keySignatureSelectorView.viewUpdateListener;
                    // The update listener is optional; when set, it is told after the count
                    // changes.
                    if (viewUpdateListener != null) {
                        viewUpdateListener.onViewUpdate();
                        return;
                    }
                    return;
                }
                return;
            default:
                MainToolbarView mainToolbarView = (MainToolbarView) target;
                int toolbarState = MainToolbarView.defaultState;
                NullChecks.checkNotNullParameter(mainToolbarView, "this$0");
                // Any action not matched above lands here. It logs the no-ad click and opens the
                // premium purchase dialog for the no-ad flow on the main activity.
                Object noAdLockRef = AppServices.lock;
                HashMap noAdEventParams = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("no_ad_button_clicked", noAdEventParams);
                AppContext.getMainActivity().showPremiumPurchaseDialog("flow_no_ad", null);
                return;
        }
    }
}
