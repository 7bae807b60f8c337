/*
 * Serves as one click listener for many dialogs, toolbars and a settings fragment. The constructor
 * pairs an integer clickType with a target object, and onClick switches on clickType, casts target
 * to the type that branch expects and runs that view's action. Branches read and write shared
 * state: the current project from ProjectHistory, static fields of EditorState2, and services
 * reached through AppServices and AppContainer. Some branches log an analytics event before
 * acting, and the dialog branches dismiss their dialog as the last step.
 */
package app.ui.handlers;

import app.media.AppStore;

import analytics.EventParams;
import app.core.AppContainer;
import app.core2.TalvaVikHelpers;
import app.core2.TalvaVikHelpers;
import app.dialog.MultiChoiceDialog;
import app.editor.EditorState2;
import app.pdf.PdfSettingsDialog;
import app.project.state.ProjectHistory;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.ToolType;
import app.services2.AppServices;
import app.settings.sheetmusic.NoteNameKindAction;
import app.settings.sheetmusic.SettingsFragment;
import app.transpose.TransposeDialog;

import android.content.Intent;
import android.view.View;

import appcontext.AppContext;

import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.Playback_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.UITempoSettings_141;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarRepeatToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.TwoBarsRepeatCallback;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPlaybackToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 7, 9 and 10 have their own branch, and
     * every other value, including 8, falls to the piano cursor branch.
     */
    public final int clickType;
    /**
     * Must be the type the chosen branch casts to, or onClick throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                AddTempoChangeDialog dialog = (AddTempoChangeDialog) target;
                dialog.dismiss();
                return;
            }
            case 1: {
                PieceTempoDialog dialog = (PieceTempoDialog) target;
                Object lock = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("piece_tempo_changed_score", params);
                // A null value from the selector leaves the playback tempo unchanged, but the
                // display flags and tempo text below are still written.
                Number value = dialog.tempoNumberSelector.getValue();
                if (value != null) {
                    int tempo = value.intValue();
                    Playback_457_458_459 playback = ProjectHistory.getCurrentProject().getPlayback();
                    // The new tempo pairs the chosen number with the dialog's selected duration
                    // unit, so both describe one tempo mark.
                    playback.setTempoDefinition(new TempoDefinition_457_458_459(tempo, dialog.selectedDurationUnit));
                }
                UITempoSettings_141 tempoSettings = ProjectHistory.getCurrentProject().getUi().getUiTempoSettings();
                tempoSettings.setShowTempoValue(dialog.tempoValueSwitch.isChecked());
                UITempoSettings_141 tempoTextSettings = ProjectHistory.getCurrentProject().getUi().getUiTempoSettings();
                tempoTextSettings.setShowTempoText(dialog.tempoTextSwitch.isChecked());
                // Reapplies the visible cursor state after the two display flags are set; the
                // tempo text is stored after this call.
                AppServices.getUiController().applyState(CursorState.CursorVisible.INSTANCE, false);
                UITempoSettings_141 tempoTextValueSettings = ProjectHistory.getCurrentProject().getUi().getUiTempoSettings();
                tempoTextValueSettings.setTempoText(dialog.tempoTextField.getText().toString());
                dialog.dismiss();
                return;
            }
            case 2: {
                TimeSignatureDialog dialog = (TimeSignatureDialog) target;
                // Resets both fields and the preview to 2 over 2 together, so the text and the
                // preview show the same signature.
                dialog.topNumberText.setText("2");
                dialog.bottomNumberText.setText("2");
                dialog.previewTimeSignature(2, 2, false, true);
                return;
            }
            case 3: {
                TransposeDialog dialog = (TransposeDialog) target;
                dialog.dismiss();
                return;
            }
            case 4: {
                SettingsFragment fragment = (SettingsFragment) target;
                MainActivity activity = AppContext.getMainActivity();
                // Option order must match the index mapping below: A_B_C maps to 0 and DO_RE_MI to
                // 1.
                List options = TalvaVikHelpers.listOfVarargs(new String[]{"A - B - C", "do - re - mi"});
                NoteNameKind_133 kind = TalvaVikHelpers.getNoteNameKind();
                int selectedIndex;
                switch (kind) {
                    case A_B_C:
                        selectedIndex = 0;
                        break;
                    case DO_RE_MI:
                        selectedIndex = 1;
                        break;
                    default:
                        // A kind with no mapped index throws here instead of opening the dialog
                        // with no selection.
                        throw new NoWhenBranchMatchedException();
                }
                NoteNameKindAction action = new NoteNameKindAction(fragment);
                AppStore.showWithoutFlicker(new MultiChoiceDialog(activity, "Note names", options, selectedIndex, action),
                        AppContext.getMainActivity());
                return;
            }
            case 5: {
                PdfSettingsDialog dialog = (PdfSettingsDialog) target;
                // Settings are applied before the save picker opens, so they are in effect when
                // the document is written.
                dialog.applySettings();
                MainActivity activity = dialog.activity;
                String fileName = dialog.fileName;
                // Asks the system to create an openable PDF document, suggesting the dialog's file
                // name as its title; the result is handled by the activity's
                // createDocumentLauncher.
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.TITLE", fileName);
                activity.createDocumentLauncher.launch(intent);
                dialog.dismiss();
                return;
            }
            case 6: {
                BottomBarRepeatToolbarView toolbar = (BottomBarRepeatToolbarView) target;
                // The repeat is added only through TwoBarsRepeatCallback, which requirePremium
                // receives together with the flow key and the message.
                AppContainer.premiumManager.requirePremium("flow_add_two_bars_repeat",
                        "Adding selected measure repeat is a Premium feature.",
                        new TwoBarsRepeatCallback(toolbar));
                return;
            }
            case 7:
                BottomFingerNumberToolbarView.selectFinger0((BottomFingerNumberToolbarView) target);
                return;
            case 9: {
                BottomPlaybackToolbarView toolbar = (BottomPlaybackToolbarView) target;
                View toggleButton = toolbar.metronomeButton;
                // Flips the button first, then copies its new state into the shared flag; for
                // example an unselected button becomes selected and metronomeEnabled becomes true.
                toggleButton.setSelected(!toggleButton.isSelected());
                EditorState2.metronomeEnabled = toolbar.metronomeButton.isSelected();
                return;
            }
            case 10: {
                MainToolbarView toolbar = (MainToolbarView) target;
                Object lock = AppServices.lock;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("tremolo_main_tool_clicked", params);
                // Playback is stopped before the tool changes.
                AppServices.layoutCalculator.stop(null);
                // Toggles between tremolo and edit mode.
                ToolType nextTool;
                // Tremolo maps to edit and any other tool maps to tremolo, so a click from EDIT
                // gives TREMOLO and a second click gives EDIT.
                switch (EditorState2.toolType) {
                    case TREMOLO:
                        nextTool = ToolType.EDIT;
                        break;
                    default:
                        nextTool = ToolType.TREMOLO;
                        break;
                }
                AppServices.modeController.setMode(nextTool, false);
                return;
            }
            default: {
                PianoControlButtonsView buttons = (PianoControlButtonsView) target;
                // Only this branch handles unlisted clickType values; the cast still requires
                // target to be a PianoControlButtonsView.
                PianoControlButtonsView.moveCursorLeft();
                return;
            }
        }
    }
}
