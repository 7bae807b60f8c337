/*
 * Dispatches a button click to one of twelve branches chosen by an integer code fixed at
 * construction, and applies it to the owner object stored with the code. Codes 0 to 10 each cast
 * the owner to a specific activity, dialog, fragment or toolbar view. Every other code casts the
 * owner to PianoControlButtonsView. A code paired with an owner of the wrong type therefore fails
 * with ClassCastException on click, not at construction. Several branches act on shared state
 * through AppServices and EditorState2 rather than through the owner: redo, analytics logging, the
 * duration handler, the settings action slot and tool switching.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import analytics.EventParams;
import app.dialog.HarmonizerInfoDialog;
import app.editor.EditorState2;
import app.pdf.PdfSettingsDialog;
import app.sydarix.ScoreView;
import app.services2.AppServices;
import app.settings.ResetSettingsAction;
import app.settings.SettingsDocumentFragment;
import app.score.viewmodel.ToolType;
import app.ui.handlers.AddTempoChangeDialog;
import app.ui.handlers.DurationSelectedHandler;
import app.ui.handlers.PieceTempoDialog;
import app.ui.handlers.TimeSignatureDialog;
import app.widget.NumberSelector;

import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Only 0 to 10 have their own branch; every other value, negatives included, reaches the
     * default branch.
     */
    public final int clickType;
    /**
     * Branches other than 7 and 8 null-check it after casting, so a null owner is reported on
     * click, not at construction.
     */
    public final Object owner;

    public ButtonClickListener(int clickType, Object owner) {
        this.clickType = clickType;
        this.owner = owner;
    }

    // clickType selects which owner and which action this listener serves.
    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                int initialState = MainActivity.INITIAL_STATE;
                // The activity is used only for this null check; performRedo is static, so the
                // redo does not go through this instance.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainActivity.performRedo();
                return;
            }
            case 1: {
                AddTempoChangeDialog tempoDialog = (AddTempoChangeDialog) owner;
                int defaultId = AddTempoChangeDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(tempoDialog, "this$0");
                // A null selector throws an uninitialized-property exception rather than showing
                // the range message.
                NumberSelector numberSelector = tempoDialog.valueNumberSelector;
                if (numberSelector != null) {
                    Integer value = numberSelector.getValue();
                    if (value != null) {
                        // IntRange includes both ends, so 30 and 240 are accepted. A value of 29
                        // or 241 skips to the message below, and so does a null value, which
                        // leaves the dialog open.
                        if (new IntRange(30, 240).contains(value)) {
                            DurationUnit_54 selectedDurationUnit = tempoDialog.selectedDurationUnit;
                            if (selectedDurationUnit == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedDurationUnit");
                                throw null;
                            }
                            // The callback receives the tempo before the dialog is dismissed. A
                            // missing duration unit throws before the callback, so nothing is
                            // added.
                            tempoDialog.onTempoAdded.invoke(new TempoDefinition_457_458_459(value, selectedDurationUnit));
                            tempoDialog.dismiss();
                            return;
                        }
                    }
                    // Reached for a null or out-of-range value; the dialog is not dismissed, so
                    // the number can be corrected and submitted again.
                    ScoreView.ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), "Please enter a number between 30 and 240.");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
                throw null;
            }
            case 2: {
                PieceTempoDialog pieceTempoDialog = (PieceTempoDialog) owner;
                int zero = PieceTempoDialog.ZERO;
                Intrinsics.checkNotNullParameter(pieceTempoDialog, "this$0");
                // Only installs a DurationSelectedHandler built from the dialog; this click reads
                // and changes no tempo value.
                AppServices.getUiController().setDurationHandler(new DurationSelectedHandler(pieceTempoDialog));
                return;
            }
            case 3: {
                TimeSignatureDialog timeSignatureDialog = (TimeSignatureDialog) owner;
                int defaultId = TimeSignatureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(timeSignatureDialog, "this$0");
                TextView topText = timeSignatureDialog.topNumberText;
                if (topText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                    throw null;
                }
                // Both numbers are read before either field is written, so the bottom value
                // written back later is the one parsed here.
                int topNumber = ModelUtils.readIntText(topText);
                TextView bottomText = timeSignatureDialog.bottomNumberText;
                if (bottomText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                    throw null;
                }
                int bottomNumber = ModelUtils.readIntText(bottomText);
                // The top number rises by one per click up to 64: 63 becomes 64, and a click at 64
                // changes nothing and skips the preview.
                if (topNumber < 64) {
                    TextView topTextForUpdate = timeSignatureDialog.topNumberText;
                    if (topTextForUpdate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                        throw null;
                    }
                    topNumber++;
                    topTextForUpdate.setText(String.valueOf(topNumber));
                    TextView bottomTextForUpdate = timeSignatureDialog.bottomNumberText;
                    if (bottomTextForUpdate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                        throw null;
                    }
                    // The bottom field is rewritten with its parsed value, so both fields show
                    // exactly the numbers handed to the preview.
                    bottomTextForUpdate.setText(String.valueOf(bottomNumber));
                    timeSignatureDialog.previewTimeSignature(topNumber, bottomNumber, false, false);
                    return;
                }
                return;
            }
            case 4: {
                HarmonizerInfoDialog infoDialog = (HarmonizerInfoDialog) owner;
                int defaultCode = HarmonizerInfoDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                // onOk runs before dismiss, so its effects happen while the dialog is still shown.
                infoDialog.onOk.invoke();
                infoDialog.dismiss();
                return;
            }
            case 5: {
                SettingsDocumentFragment fragment = (SettingsDocumentFragment) owner;
                int defaultIndex = SettingsDocumentFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Object servicesInstance = AppServices.INSTANCE;
                HashMap params = EventParams.create();
                // The event is logged before the reset action is installed. The action wraps this
                // fragment and is registered at slot 0 of the UI controller.
                AppServices.getAnalyticsWrapper().logEvent("edit_time_signature_settings_clicked", params);
                AppServices.getUiController().setAction(0, new ResetSettingsAction(fragment));
                return;
            }
            case 6: {
                PdfSettingsDialog pdfDialog = (PdfSettingsDialog) owner;
                int defaultIndex = PdfSettingsDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pdfDialog, "this$0");
                // This branch reads none of the dialog's fields before dismissing it.
                pdfDialog.dismiss();
                return;
            }
            case 7: {
                // Cases 7 and 8 pass the owner straight to static helpers, with no null check of
                // their own.
                BottomBarlineToolbarView.selectNormal((BottomBarlineToolbarView) owner);
                return;
            }
            case 8: {
                BottomFingerNumberToolbarView.selectFinger1((BottomFingerNumberToolbarView) owner);
                return;
            }
            case 9: {
                BottomNotesToolbarView notesToolbar = (BottomNotesToolbarView) owner;
                int defaultSelection = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(notesToolbar, "this$0");
                notesToolbar.selectQuarterNote();
                return;
            }
            case 10: {
                MainToolbarView toolbarView = (MainToolbarView) owner;
                int defaultState = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(toolbarView, "this$0");
                Object servicesInstance = AppServices.INSTANCE;
                HashMap params = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("finger_number_main_tool_clicked", params);
                // Playback stops before the document loader switches
                // tools.
                AppServices.layoutCalculator.stop(null);
                ToolType currentTool = EditorState2.toolType;
                ToolType toolType;
                // FINGER_NUMBER goes back to EDIT, and every other tool switches to
                // FINGER_NUMBER. A null current tool throws.
                switch (currentTool) {
                    case FINGER_NUMBER:
                        toolType = ToolType.EDIT;
                        break;
                    default:
                        toolType = ToolType.FINGER_NUMBER;
                        break;
                }
                AppServices.documentLoader.changeTool(toolType, false);
                return;
            }
            default: {
                PianoControlButtonsView pianoButtons = (PianoControlButtonsView) owner;
                int defaultValue = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(pianoButtons, "this$0");
                // moveCursorUp is static, so the owner serves only the null check; any code
                // outside 0 to 10 lands here.
                PianoControlButtonsView.moveCursorUp();
                return;
            }
        }
    }
}
