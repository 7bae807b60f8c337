/*
 * Click listener using the same scheme as ToolbarClickListener2: id picks an onClick branch and
 * target is cast to the type that branch expects, with ids 10 and above, and negative ones, all
 * going to the MainToolbarView branch. Branches step the pickup-measure top number up, pick a
 * quarter tempo unit, confirm text input, lay out notes from the score dialog's options, open the
 * mixer page, step a NumberSelector down, and forward toolbar actions. Only the score-dialog
 * branch takes AppServices.lock, pushing project history, storing the layout options and running
 * note layout while holding it, then showing the cursor and dismissing after release.
 */
package app.ui.handlers;

import editor.EditorState;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.ui.view.toolbar.BottomConnectingExpressionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import analytics.EventParams;
import app.dialog.EditTextDialog;
import app.mixer.MixerFragment;
import app.music.harmony.ChordLayoutEngine;
import app.project.state.ProjectHistory;
import app.core2.TalvaVikHelpers;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.widget.NumberSelector;
import app.editor.EditorState2;
import harmony.Tonality;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import melody.ScoreDialog;

public final class ViewClickListener2 implements View.OnClickListener {
    /**
     * Branch selector: 0 to 9 have their own cases, and every other value runs the MainToolbarView
     * branch.
     */
    public final int id;
    /**
     * Must be an instance of the type the chosen branch casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickListener2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PickupMeasureDialog pickupMeasureDialog = (PickupMeasureDialog) this.target;
                int pickupDefaultId = PickupMeasureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(pickupMeasureDialog, "this$0");
                TextView textView = pickupMeasureDialog.topNumberTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNumberTextView");
                    throw null;
                }
                int readIntText = ModelUtils.readIntText(textView);
                // Caps the top number at 64: e.g. text 63 becomes 64, while text 64 leaves the
                // dialog unchanged.
                if (readIntText < 64) {
                    pickupMeasureDialog.setTopNumber(readIntText + 1);
                    return;
                }
                return;
            case 1:
                TempoDurationUnitDialog tempoDurationUnitDialog = (TempoDurationUnitDialog) this.target;
                int tempoDefaultValue = TempoDurationUnitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tempoDurationUnitDialog, "this$0");
                // Quarter counterpart of ToolbarClickListener2 branch 1.
                tempoDurationUnitDialog.selectUnit(DurationUnit_54.QUARTER);
                return;
            case 2:
                EditTextDialog editTextDialog = (EditTextDialog) this.target;
                int editDefaultCode = EditTextDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(editTextDialog, "this$0");
                Function1<String, Unit> function1 = editTextDialog.onConfirm;
                EditText editText = editTextDialog.valueField;
                if (editText != null) {
                    // The whole field text goes to onConfirm before the dialog closes, so an
                    // exception in onConfirm leaves the dialog open.
                    function1.invoke(editText.getText().toString());
                    editTextDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("valueEditText");
                    throw null;
                }
            case 3:
                final ScoreDialog scoreDialog = (ScoreDialog) this.target;
                int scoreDefaultFlag = ScoreDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scoreDialog, "this$0");
                // length starts at 3 so that spinner position 2 can break without assigning;
                // positions 0, 1, 2 and 3 give lengths 1, 2, 3 and 4, and any other position
                // throws IllegalArgumentException.
                int length = 3;
                // The lock is held across history push, option capture and note layout, so other
                // code synchronizing on AppServices.lock cannot interleave with any of these
                // steps.
                synchronized (AppServices.lock) {
                    AppServices.getAnalyticsWrapper().logEvent("melody_generated", EventParams.createParams());
                    // pushState runs before any view is checked, so it has already taken effect if
                    // a later uninitialized view or an invalid spinner position throws.
                    ProjectHistory.pushState();
                    Name_370_371_372 noteName = scoreDialog.getNoteName();
                    AdapterView spinner = scoreDialog.modeSpinner;
                    if (spinner == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modeSpinner");
                        throw null;
                    }
                    int selectedItemPosition = spinner.getSelectedItemPosition();
                    // Mode spinner position 0 gives mode 1 and position 1 gives mode 2; any other
                    // position throws, e.g. -1 when nothing is selected.
                    int mode = 1;
                    if (selectedItemPosition != 0) {
                        if (selectedItemPosition == 1) {
                            mode = 2;
                        } else {
                            throw new IllegalArgumentException("Error");
                        }
                    }
                    Tonality tonality = new Tonality(noteName, mode);
                    AdapterView spinner2 = scoreDialog.lengthSpinner;
                    if (spinner2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lengthSpinner");
                        throw null;
                    }
                    switch (spinner2.getSelectedItemPosition()) {
                        case 0:
                            length = 1;
                            break;
                        case 1:
                            length = 2;
                            break;
                        case 2:
                            break;
                        case 3:
                            length = 4;
                            break;
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    CompoundButton checkBox = scoreDialog.addChordSymbolsCheckBox;
                    if (checkBox == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addChordSymbolsCheckBox");
                        throw null;
                    }
                    boolean isChecked = checkBox.isChecked();
                    CompoundButton checkBox2 = scoreDialog.useSecondaryDominantCheckBox;
                    if (checkBox2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("useSecondaryDominantCheckBox");
                        throw null;
                    }
                    // The options are also stored in EditorState.lastLayoutOptions before layout
                    // runs, so they are kept even if layoutNotes throws.
                    ChordLayoutEngine.LayoutOptions layoutOptions = EditorState.lastLayoutOptions = new ChordLayoutEngine.LayoutOptions(tonality, length, isChecked, checkBox2.isChecked());
                    ChordLayoutEngine layoutEngine = scoreDialog.layoutEngine;
                    int rangeStart = scoreDialog.rangeStart;
                    int rangeEnd = scoreDialog.rangeEnd;
                    // The note-name kind and the current project's sheet music are looked up at
                    // click time, inside the lock, together with the dialog's rangeStart and
                    // rangeEnd.
                    layoutEngine.layoutNotes(layoutOptions, rangeStart, rangeEnd, TalvaVikHelpers.getNoteNameKind(), ProjectHistory.getCurrentProject().getSheetMusic());
                }
                // Cursor reset and dismiss run after the lock is released.
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, true);
                scoreDialog.dismiss();
                return;
            case 4:
                SettingsDialogFragment settingsDialogFragment = (SettingsDialogFragment) this.target;
                int settingsDefaultSelection = SettingsDialogFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(settingsDialogFragment, "this$0");
                // Mixer counterpart of ToolbarClickListener2 branch 4: clear the selection, mark
                // the mixer entry selected, replace the content.
                settingsDialogFragment.clearSelection();
                View view2 = settingsDialogFragment.mixerView;
                if (view2 != null) {
                    view2.setSelected(true);
                    settingsDialogFragment.replaceContent(new MixerFragment());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mixerView");
                    throw null;
                }
            case 5:
                NumberSelector numberSelector = (NumberSelector) this.target;
                int selectorDefaultValue = NumberSelector.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(numberSelector, "this$0");
                Number value = numberSelector.getValue();
                // Steps down by one only while the value is non-null and above minValue; e.g. with
                // minValue 1, value 2 shows 1 and passes 1 to valueChangedAction, while value 1
                // does nothing.
                if (value != null && value.intValue() > numberSelector.minValue) {
                    numberSelector.displayValue(value.intValue() - 1);
                    numberSelector.valueChangedAction.invoke(Integer.valueOf(value.intValue() - 1));
                    return;
                }
                return;
            case 6:
                // Static helper; the target is passed on without a null check in this branch.
                BottomConnectingExpressionToolbarView.selectSlur((BottomConnectingExpressionToolbarView) this.target);
                return;
            case 7:
                BottomNotesToolbarView bottomNotesToolbarView = (BottomNotesToolbarView) this.target;
                int notesDefaultSelection = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(bottomNotesToolbarView, "this$0");
                bottomNotesToolbarView.selectWholeNote();
                return;
            case 8:
                BottomPianoToolbarView bottomPianoToolbarView = (BottomPianoToolbarView) this.target;
                int pianoDefaultIndex = BottomPianoToolbarView.defaultIndex;
                Intrinsics.checkNotNullParameter(bottomPianoToolbarView, "this$0");
                // The cursor is reset before the thirty-second note is chosen, as in the tied
                // toggle of ToolbarClickListener2 branch 10.
                AppServices.getUiController().resetCursor();
                bottomPianoToolbarView.selectThirtySecondNote();
                return;
            case 9:
                BottomSelectionNotesToolbarView bottomSelectionNotesToolbarView = (BottomSelectionNotesToolbarView) this.target;
                int selectionDefaultIndex = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bottomSelectionNotesToolbarView, "this$0");
                bottomSelectionNotesToolbarView.applySharp();
                return;
            default:
                MainToolbarView mainToolbarView = (MainToolbarView) this.target;
                int mainDefaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbarView, "this$0");
                AppServices.getAnalyticsWrapper().logEvent("measure_main_tool_clicked", EventParams.createParams());
                // Playback stops and the event is logged on every click, whichever tool ends
                // up selected.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                // clicking the measure tool again returns to edit mode
                ToolType nextTool;
                // E.g. in MEASURE the next tool is EDIT, while in EDIT or AUDIO it is MEASURE,
                // mirroring the audio tool in ToolbarClickListener2 branch 11.
                switch (currentTool) {
                    case MEASURE:
                        nextTool = ToolType.EDIT;
                        break;
                    default:
                        nextTool = ToolType.MEASURE;
                        break;
                }
                AppServices.documentLoader.selectTool(nextTool, false);
                return;
        }
    }
}
