/*
 * Click handler shared by dialogs, toolbars and the intro controller: kind selects an action and
 * target is cast to the type that action needs, so a mismatched pair fails with
 * ClassCastException. Branches cover dialog controls for the pickup measure, tempo unit, number
 * input, transpose scope and settings tabs. Others open a saved piece, run toolbar buttons that
 * log analytics and change editor state, or invoke a plain Function0 callback. Kinds 0 to 8 and 10
 * to 13 have branches; 9 and every other unlisted value fall to the piano controls branch.
 */
package intro;

import editor.EditorState;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import analytics.EventParams;

import app.dialog.NumberInputDialog;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.sheetmusic.SettingsFragment;
import app.settings2.MyScoresViewHolder;
import app.transpose.TransposeDialog;
import app.ui.handlers.PickupMeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;
import appcontext.AppContext;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.ui.view.numberselector.NumberSelectorView;
import com.prisadex.talvavik.ui.view.toolbar.BottomAudioToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import app.editor.EditorState2;

import java.util.HashMap;

import repository.PieceRepository;
import kotlin.jvm.internal.Intrinsics;

/** Click listener for UI view actions. */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch; values without a case, 9 among them, reach default.
     */
    public final int kind;
    /**
     * Object the branch acts on; for kind 7 it is a Function0 rather than a view or dialog.
     */
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AndroidIntroController owner = (AndroidIntroController) target;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Kind 0 behaves like EditorClickListener's kind 0: the intro controller shows its
                // exit dialog.
                owner.showExitDialog();
                break;

            case 1:
                PickupMeasureDialog pickupDialog = (PickupMeasureDialog) target;
                int DEFAULT_ID = PickupMeasureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(pickupDialog, "this$0");
                TextView record = pickupDialog.bottomNumberTextView;
                Integer newValue;
                if (record != null) {
                    // The current bottom number is read from the text view through
                    // ModelUtils.readIntText.
                    int currentValue = ModelUtils.readIntText(record);
                    // Each click doubles the bottom number along 2, 4, 8, 16, 32; for example, 8
                    // becomes 16, while 32 or any other value gives null and the number stays as
                    // it is.
                    if (currentValue == 2) {
                        newValue = 4;
                    } else if (currentValue == 4) {
                        newValue = 8;
                    } else if (currentValue == 8) {
                        newValue = 16;
                    } else if (currentValue == 16) {
                        newValue = 32;
                    } else
                        newValue = null;


                    if (newValue != null) {
                        newValue.intValue();

                        // The new value goes through setBottomNumber; the text view is not edited
                        // directly here.
                        pickupDialog.setBottomNumber(newValue);
                    }
                } else {
                    // Thrown when bottomNumberTextView is still null; nothing is changed in that
                    // case.
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNumberTextView");
                    throw null;
                }

                break;

            case 2:
                TempoDurationUnitDialog tempoDialog = (TempoDurationUnitDialog) target;
                int DEFAULT_VALUE = TempoDurationUnitDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tempoDialog, "this$0");
                // Kind 2 calls selectUnit with DurationUnit_54.EIGHTH on the tempo dialog.
                tempoDialog.selectUnit(DurationUnit_54.EIGHTH);
                break;

            case 3:
                NumberInputDialog numberDialog = (NumberInputDialog) target;
                int DEFAULT_CODE = NumberInputDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(numberDialog, "this$0");
                // Kind 3 calls confirmValue on the number dialog.
                numberDialog.confirmValue();
                break;

            case 4:
                TransposeDialog transposeDialog = (TransposeDialog) target;
                int DEFAULT_SELECTION = TransposeDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(transposeDialog, "this$0");
                // Makes the selected-measure option the only checked one of the three scope
                // radios. Each radio is null-checked just before use, so a missing later radio
                // throws after the earlier ones were already changed.
                CompoundButton measureRadio = transposeDialog.selectedMeasureRadio;
                if (measureRadio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedMeasureRadioButton");
                    throw null;
                }
                measureRadio.setChecked(true);
                CompoundButton staffRadio = transposeDialog.selectedStaffRadio;
                if (staffRadio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedStaffRadioButton");
                    throw null;
                }
                staffRadio.setChecked(false);
                CompoundButton scoreRadio = transposeDialog.entireScoreRadio;
                if (scoreRadio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("entireScoreRadioButton");
                    throw null;
                }
                scoreRadio.setChecked(false);
                break;

            case 5:
                SettingsDialogFragment settingsDialog = (SettingsDialogFragment) target;
                int DEFAULT_TAB = SettingsDialogFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(settingsDialog, "this$0");
                // deselectAllTabs runs before layoutView.setSelected(true), and then a new
                // SettingsFragment instance is shown on each click.
                settingsDialog.deselectAllTabs();
                View layoutView = settingsDialog.layoutView;
                if (layoutView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutView");
                    throw null;
                }
                layoutView.setSelected(true);
                settingsDialog.showFragment(new SettingsFragment());
                break;

            case 6:
                MyScoresViewHolder holder = (MyScoresViewHolder) target;
                int DEFAULT_INDEX = MyScoresViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // When holder.getAdapterPosition() is -1 (RecyclerView.NO_POSITION), nothing happens, not even the analytics event.
                if (holder.getAdapterPosition() != -1) {
                    Object lock = AppServices.lock;
                    HashMap params = EventParams.create();
                    // The event is logged before the current piece is closed.
                    AppServices.getAnalyticsWrapper().logEvent("load_piece_item_settings_clicked", params);
                    // getClass() throws NullPointerException if undoManager is null, before any
                    // piece is closed.
                    AppServices.undoManager.getClass();
                    // The current piece is closed before the chosen one is opened by the name at
                    // the holder's position, and the active dialog is dismissed last.
                    PieceRepository.closeCurrentPiece();
                    PieceRepository.openPiece(holder.getPieceNameAt(holder.getAdapterPosition()));
                    AppContext.getMainActivity().dismissActiveDialog();
                }

                break;

            case 7:
                kotlin.jvm.functions.Function0 listener = (kotlin.jvm.functions.Function0) target;
                int INITIAL_VALUE = NumberSelectorView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Kind 7 just runs the given callback after null-checking it.
                listener.invoke();
                break;

            case 8:
                // Kind 8 delegates to the audio toolbar's static record handler.
                BottomAudioToolbarView.onRecordClick((BottomAudioToolbarView) target);
                break;

            case 10:
                BottomNotesToolbarView notesToolbar = (BottomNotesToolbarView) target;
                int notesDefaultSelection = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(notesToolbar, "this$0");
                // Kind 10 calls toggleDoubleFlat on the notes toolbar.
                notesToolbar.toggleDoubleFlat();
                break;

            case 11:
                BottomPianoToolbarView pianoToolbar = (BottomPianoToolbarView) target;
                int defaultIndex = BottomPianoToolbarView.defaultIndex;
                Intrinsics.checkNotNullParameter(pianoToolbar, "this$0");
                // Popups are dismissed and the event logged before the chord button is toggled.
                AppServices.getUiController().dismissPopups();
                Object chordLock = AppServices.lock;
                HashMap chordParams = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("chord_bottom_toolbar_selected", chordParams);
                // The button is flipped first and its new state is then copied to
                // EditorState.chordMode, so after every click the flag matches the button.
                pianoToolbar.chordButton.setSelected(!pianoToolbar.chordButton.isSelected());
                int editorMode = EditorState.initToken;
                EditorState.chordMode = pianoToolbar.chordButton.isSelected();
                break;

            case 12:
                BottomSelectionToolbarView selectionToolbar = (BottomSelectionToolbarView) target;
                int selectionDefaultIndex = BottomSelectionToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(selectionToolbar, "this$0");
                Object moveUpLock = AppServices.lock;
                HashMap moveUpParams = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("move_selected_notes_up_button_clicked", moveUpParams);
                // Moves the selected notes by 1, the up direction according to the logged event,
                // then makes the cursor visible.
                AppServices.scoreExporter.moveSelectedNotes(1);
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                break;

            case 13:
                MainToolbarView mainToolbar = (MainToolbarView) target;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbar, "this$0");
                Object loopLock = AppServices.lock;
                HashMap loopParams = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("playback_loop_main_tool_clicked", loopParams);
                // Stops the layout calculator before switching tools, as the line direction branch
                // of EditorClickListener does.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                ToolType type;
                // Toggles between the playback loop tool and edit mode.
                switch (currentTool) {
                    case PLAYBACK_LOOP:
                        type = ToolType.EDIT;
                        break;
                    default:
                        type = ToolType.PLAYBACK_LOOP;
                        break;
                }

                // For example, from EDIT, or any tool other than PLAYBACK_LOOP, the click selects
                // PLAYBACK_LOOP, and clicking again returns to EDIT.
                AppServices.documentLoader.setTool(type, false);
                break;

            default:
                // Reached by kind 9 and every kind not listed, negative ones included.
                PianoControlButtonsView pianoControls = (PianoControlButtonsView) target;
                int pianoDefaultValue = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(pianoControls, "this$0");
                // Popups close first, then the half note duration is applied through the
                // preferences store.
                AppServices.getUiController().dismissPopups();
                AppServices.preferencesStore.applyDuration(DurationUnit_54.HALF);
                break;

        }
    }
}
