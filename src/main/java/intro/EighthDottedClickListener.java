package intro;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.HashMap;

import analytics.EventParams;
import app.dialog.MessageDialog;
import app.editor.EditorState2;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.MidiInOutFragment;
import app.transpose.TransposeDialog;
import app.ui.handlers.PickupMeasureDialog;
import app.ui.handlers.TempoDurationUnitDialog;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.ui.view.toolbar.BottomPianoToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

/**
 * Click handler whose kind picks the action and fixes the type target must have. Kinds 1 to 12
 * have their own branches; any other kind expects a PianoControlButtonsView.
 */
public final class EighthDottedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EighthDottedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Pickup dialog, bottom number minus: one step back along 32, 16, 8, 4, 2. At 2 or
                // off the list nothing changes.
                PickupMeasureDialog dialog = (PickupMeasureDialog) target;
                TextView bottom = dialog.bottomNumberTextView;
                int current = ModelUtils.readIntText(bottom);
                if (current == 4 || current == 8 || current == 16 || current == 32) {
                    dialog.setBottomNumber(current / 2);
                }
                return;
            }
            case 2:
                ((TempoDurationUnitDialog) target).selectUnit(DurationUnit_54.EIGHTH_DOTTED);
                return;
            case 3: {
                // Second button: its action runs before the dialog closes.
                MessageDialog dialog = (MessageDialog) target;
                dialog.secondAction.invoke();
                dialog.dismiss();
                return;
            }
            case 4: {
                // Leaves "selected staff" as the only checked scope.
                TransposeDialog dialog = (TransposeDialog) target;
                CompoundButton measure = dialog.selectedMeasureRadio;
                measure.setChecked(false);
                CompoundButton staff = dialog.selectedStaffRadio;
                staff.setChecked(true);
                CompoundButton entireScore = dialog.entireScoreRadio;
                entireScore.setChecked(false);
                return;
            }
            case 5: {
                // Settings menu: the MIDI in/out entry becomes the only selected one and its page shows.
                SettingsDialogFragment dialog = (SettingsDialogFragment) target;
                dialog.clearSelection();
                dialog.midiInOutView.setSelected(true);
                dialog.replaceContent(new MidiInOutFragment());
                return;
            }
            case 10:
                ((BottomPianoToolbarView) target).toggleDotted();
                return;
            case 11: {
                // Moves the selected notes down, then shows the cursor.
                BottomSelectionToolbarView toolbar = (BottomSelectionToolbarView) target;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("move_selected_notes_down_button_clicked", params);
                AppServices.scoreExporter.moveSelectedNotes(2);
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                return;
            }
            case 12: {
                // Main toolbar pointer: the pointer tool, or back to edit when it is already on.
                MainToolbarView toolbar = (MainToolbarView) target;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("pointer_main_tool_clicked", params);
                AppServices.layoutCalculator.stop(null);
                ToolType tool = EditorState2.toolType == ToolType.POINTER ? ToolType.EDIT : ToolType.POINTER;
                AppServices.documentLoader.setToolMode(tool, false);
                return;
            }
            default: {
                // Piano controls, quarter rest.
                PianoControlButtonsView controls = (PianoControlButtonsView) target;
                AppServices.getUiController().dismissPopups();
                AppServices.preferencesStore.applyDuration(DurationUnit_54.QUARTER);
                return;
            }
        }
    }
}
