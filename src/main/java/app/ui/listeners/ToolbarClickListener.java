/*
 * Dispatches clicks for many unrelated views and dialogs through one listener class. Each instance
 * carries a fixed id and a data object, and onClick casts data to the type that id expects before
 * acting on it: the main activity, the tempo, clef, time-signature or multi-choice dialog, a
 * settings fragment or a toolbar view. Some branches log an analytics event first, while others
 * validate dialog input, map current settings to list indices for a MultiChoiceDialog, or toggle
 * shared EditorState2 flags. An id paired with the wrong data type fails with ClassCastException
 * at the cast.
 */
package app.ui.listeners;

import editor.EditorState;

import app.core2.TalvaVikHelpers;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;


import analytics.EventParams;
import app.core2.ChordHelper;
import app.dialog.MultiChoiceDialog;
import app.media.AppStore;
import app.sydarix.ScoreView;
import app.services2.AppServices;
import app.settings.playback.BrokenChordNoteDurationAction;
import app.settings.playback.ChordSymbolsSettingsFragment;
import app.settings.sheetmusic.DarkModeChangeHandler;
import app.settings.sheetmusic.SettingsFragment;
import app.editor.EditorState2;
import app.ui.handlers.AddTempoPointDialog;
import app.ui.handlers.ClefDialog;
import app.ui.handlers.LayerDialogListener;
import app.ui.handlers.TimeSignatureDialog;
import app.widget.NumberSelector;
import app.score.viewmodel.ToolType;

import appcontext.AppContext;

import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.DarkModeKind_124;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNotesToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; id selects which handler runs on data
public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 11 have dedicated cases, and every other value falls to
     * the piano lock toggle.
     */
    public final int id;
    /**
     * Receiver for the chosen branch; its runtime type must match what that id casts it to, and
     * the branches that check it reject null.
     */
    public final Object data;

    public ToolbarClickListener(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        // Position counter used only by the multi-choice branch while it scans the radio ids.
        int index = 0;
        switch (id) {
            case 0: {
                // Case 0 expects data to be the MainActivity, which also hosts the dialog that is
                // built here.
                final MainActivity mainActivity = (MainActivity) data;
                final int integer = MainActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Object lock = AppServices.lock;
                final HashMap create = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("layers_button_clicked", create);
                // Builds a two-item list dialog for layers 1 and 2; LayerDialogListener receives
                // the tapped position.
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
                final CharSequence[] array = new String[]{"Layer 1     (Shift+Alt+1)", "Layer 2     (Shift+Alt+2)"};
                final LayerDialogListener layerDialogListener = new LayerDialogListener();
                builder.setItems(array, layerDialogListener);
                AppStore.showWithoutFlicker(builder.create(), mainActivity);
                return;
            }
            case 1: {
                // Data must be the AddTempoPointDialog; its number selector is late-initialized
                // and throws UninitializedPropertyAccessException if read before it is set.
                final AddTempoPointDialog addTempoPointDialog = (AddTempoPointDialog) data;
                final int integer2 = AddTempoPointDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addTempoPointDialog, "this$0");
                final NumberSelector valueNumberSelector = addTempoPointDialog.valueNumberSelector;
                if (valueNumberSelector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueNumberSelector");
                    throw null;
                }
                // A null value and a value outside 30..240 both fall through to the error message
                // below.
                final Integer value = valueNumberSelector.getValue();
                if (value != null) {
                    // The range is inclusive at both ends: 30 and 240 are passed to
                    // onTempoPointAdded before the dialog closes, while 29 or 241 are not.
                    if (new kotlin.ranges.IntRange(30, 240).contains(value)) {
                        addTempoPointDialog.onTempoPointAdded.invoke(value);
                        addTempoPointDialog.dismiss();
                        return;
                    }
                }
                // Reached for null or out-of-range input; dismiss is not called, so the dialog
                // stays open for correction.
                ScoreView.ScoreViewSaver.saveWithDefaults(AppServices.getUiController(), "Please enter a number between 30 and 240.");
                return;
            }
            case 2: {
                final ClefDialog clefDialog = (ClefDialog) data;
                final int integer3 = ClefDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(clefDialog, "this$0");
                final MainActivity mainActivity2 = AppContext.getMainActivity();
                // Clears the clef dialog slot on the main activity before the dialog closes.
                mainActivity2.clefDialog = null;
                clefDialog.dismiss();
                return;
            }
            case 3: {
                final TimeSignatureDialog timeSignatureDialog = (TimeSignatureDialog) data;
                final int integer4 = TimeSignatureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(timeSignatureDialog, "this$0");
                final TextView topNumberText = timeSignatureDialog.topNumberText;
                if (topNumberText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                    throw null;
                }
                // The top number is read as is and written back unchanged below.
                final int readIntText = ModelUtils.readIntText(topNumberText);
                final TextView bottomNumberText = timeSignatureDialog.bottomNumberText;
                if (bottomNumberText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                    throw null;
                }
                final int readIntText2 = ModelUtils.readIntText(bottomNumberText);
                Integer value2;
                // Halves the bottom number within 4, 8, 16 and 32 (4→2, 8→4, 16→8, 32→16); e.g.
                // 3/8 becomes 3/4.
                if (readIntText2 != 4) {
                    if (readIntText2 != 8) {
                        if (readIntText2 != 16) {
                            if (readIntText2 != 32) {
                                value2 = null;
                            } else {
                                value2 = 16;
                            }
                        } else {
                            value2 = 8;
                        }
                    } else {
                        value2 = 4;
                    }
                } else {
                    value2 = 2;
                }
                // Any other bottom number, including 2, leaves the dialog untouched, so halving
                // stops at 2.
                if (value2 == null) {
                    return;
                }
                final TextView topNumberText2 = timeSignatureDialog.topNumberText;
                if (topNumberText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                    throw null;
                }
                topNumberText2.setText(String.valueOf(readIntText));
                final TextView bottomNumberText2 = timeSignatureDialog.bottomNumberText;
                if (bottomNumberText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                    throw null;
                }
                bottomNumberText2.setText(value2.toString());
                // Previews the new signature with the top number kept and the halved bottom
                // number, passing false for both trailing flags.
                timeSignatureDialog.previewTimeSignature(readIntText, value2, false, false);
                return;
            }
            case 4: {
                // Data must be the MultiChoiceDialog; its radio group is late-initialized and
                // throws if read before it is set.
                final MultiChoiceDialog multiChoiceDialog = (MultiChoiceDialog) data;
                int defaultIndex = MultiChoiceDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(multiChoiceDialog, "this$0");
                final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onSelected = multiChoiceDialog.onSelected;
                final RadioGroup radioGroup = multiChoiceDialog.radioGroup;
                if (radioGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
                    throw null;
                }
                // Id of the checked button, or -1 when none is checked; it is looked up in
                // radioIds to recover the option's position.
                final int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                for (Object obj : multiChoiceDialog.radioIds) {
                    final int nextIndex = index + 1;
                    // Guards the position counter against int overflow before it is used as an
                    // index.
                    if (index < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                        throw null;
                    }
                    if (((Number) obj).intValue() == checkedRadioButtonId) {
                        // Reports the zero-based position of the matching id in radioIds, then
                        // closes the dialog.
                        onSelected.invoke(index);
                        multiChoiceDialog.dismiss();
                        return;
                    }
                    index = nextIndex;
                }
                // No radio id matched, e.g. with nothing checked (-1), so IllegalArgumentException
                // is thrown instead of a selection being reported.
                throw new IllegalArgumentException();
            }
            case 5: {
                final SettingsFragment settingsFragment = (SettingsFragment) data;
                final int integer5 = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                final MainActivity mainActivity3 = AppContext.getMainActivity();
                // The option order fixes the indices chosen below: 0 for automatic, 1 for on, 2
                // for off.
                final List listOfVarargs = TalvaVikHelpers.listOfVarargs(new String[]{"Automatic (Uses device setting)", "Dark mode On", "Dark mode Off"});
                AppServices.fileHelper.getClass();
                final DarkModeKind_124 darkModeKind = ChordHelper.getDarkModeKind2();

                final int darkModeIndex;
                // Maps the stored dark mode kind to the option preselected in the dialog; a kind
                // not listed throws NoWhenBranchMatchedException.
                switch (darkModeKind) {
                    case AUTO:
                        darkModeIndex = 0;
                        break;
                    case DARK_MODE_ON:
                        darkModeIndex = 1;
                        break;
                    case DARK_MODE_OFF:
                        darkModeIndex = 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Receives the picked index from the dialog on behalf of the settings fragment.
                DarkModeChangeHandler darkModeChangeHandler = new DarkModeChangeHandler(settingsFragment);

                AppStore.showWithoutFlicker(
                        new MultiChoiceDialog(
                                mainActivity3,
                                "Dark mode",
                                listOfVarargs,
                                darkModeIndex,
                                darkModeChangeHandler),
                        AppContext.getMainActivity());
                return;
            }
            case 6: {
                final ChordSymbolsSettingsFragment chordSymbolsSettingsFragment = (ChordSymbolsSettingsFragment) data;
                final int integer6 = ChordSymbolsSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chordSymbolsSettingsFragment, "this$0");
                final MainActivity mainActivity4 = AppContext.getMainActivity();
                // Options are ordered from quarter to thirty-second, matching durationIndex 0 to
                // 3.
                final List durationNames = TalvaVikHelpers.listOfVarargs(new String[]{"Quarter note", "Eighth note", "Sixteenth note", "Thirty second note"});
                AppServices.fileHelper.getClass();
                final ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 brokenChordNoteDuration = ChordHelper.getChordSymbolPlayback2().getBrokenChordNoteDuration();

                final int durationIndex;
                // Preselects the stored broken-chord duration; e.g. EIGHTH_NOTE preselects index
                // 1, and any unlisted value throws NoWhenBranchMatchedException.
                switch (brokenChordNoteDuration) {
                    case QUARTER_NOTE:
                        durationIndex = 0;
                        break;
                    case EIGHTH_NOTE:
                        durationIndex = 1;
                        break;
                    case SIXTEENTH_NOTE:
                        durationIndex = 2;
                        break;
                    case THIRTY_SECOND_NOTE:
                        durationIndex = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                BrokenChordNoteDurationAction durationAction = new BrokenChordNoteDurationAction(chordSymbolsSettingsFragment);
                AppStore.showWithoutFlicker(new MultiChoiceDialog(mainActivity4, "Broken chord note duration", durationNames, durationIndex, durationAction), AppContext.getMainActivity());
                return;
            }
            case 7: {
                // Cases 7, 8 and 10 delegate to static helpers on the toolbar view passed as data,
                // with no analytics logging here.
                BottomBarlineToolbarView.selectDifferentEndings((BottomBarlineToolbarView) this.data);
                return;
            }
            case 8: {
                BottomFingerNumberToolbarView.selectFinger4((BottomFingerNumberToolbarView) this.data);
                return;
            }
            case 9: {
                final BottomNotesToolbarView bottomNotesToolbarView = (BottomNotesToolbarView) this.data;
                final int integer7 = BottomNotesToolbarView.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(bottomNotesToolbarView, "this$0");
                // Only the thirty-second note selection happens here, after the non-null check on
                // the toolbar view.
                bottomNotesToolbarView.selectThirtySecondNote();
                return;
            }
            case 10:
                BottomTimeSignatureToolbarView.incrementTopNumber((BottomTimeSignatureToolbarView) this.data);
                return;
            case 11: {
                final MainToolbarView mainToolbarView = (MainToolbarView) this.data;
                final int integer9 = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(mainToolbarView, "this$0");
                Object lock = AppServices.lock;
                final HashMap create2 = EventParams.create();
                // The event is logged before any tool or playback state changes.
                AppServices.getAnalyticsWrapper().logEvent("bar_repeat_main_tool_clicked", create2);
                // Stops the layout calculator, passing null, before the tool switch.
                AppServices.layoutCalculator.stop(null);
                // Toggles the tool: if bar repeat is current the tool returns to EDIT, otherwise
                // bar repeat becomes the tool, with false as the second argument.
                AppServices.documentLoader.setTool(EditorState2.toolType == ToolType.BAR_REPEAT ? ToolType.EDIT : ToolType.BAR_REPEAT, false);
                return;
            }
            default: {
                final PianoControlButtonsView pianoControlButtonsView = (PianoControlButtonsView) this.data;
                final int integer10 = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(pianoControlButtonsView, "this$0");
                Object lock = AppServices.lock;
                final HashMap create3 = EventParams.create();
                AppServices.getAnalyticsWrapper().logEvent("piano_lock_button_clicked", create3);
                // Refresh is called while the lock flag still holds its old value.
                AppServices.getUiController().refresh();
                // Flips the shared cursor lock flag; the lock button's selected state is then set
                // to match it.
                EditorState2.cursorLocked ^= true;
                pianoControlButtonsView.lockButton.setSelected(EditorState2.cursorLocked);
                return;
            }
        }
    }
}
