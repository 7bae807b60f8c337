/*
 * Handles clicks for many unrelated views through one class. The integer kind given at
 * construction picks a branch, and each branch casts target to the type it expects, so a
 * mismatched kind and target fails with ClassCastException only when clicked. Branches dismiss
 * dialogs, step the time-signature dialog's denominator, open the chord symbol playback chooser,
 * call static toolbar helpers, handle layout selection, or toggle piano insert mode. Any kind
 * without its own case, including 7, takes the default branch and treats the target as a
 * PianoControlButtonsView.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.ModelUtils;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomFingerNumberToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTimeSignatureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.PianoControlButtonsView;

import java.util.HashMap;
import java.util.List;

import appcontext.AppContext;
import analytics.EventParams;
import app.services2.AppServices;
import app.transpose.TransposeSelectionDialog;
import app.settings.playback.ChordSymbolsSettingsFragment;
import app.settings.playback.PlaybackKindAction;
import app.dialog.MultiChoiceDialog;
import app.core2.ChordHelper;
import app.core2.TalvaVikHelpers;
import app.media.AppStore;
import editor.EditorState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Branch selector; values 0 to 6, 8 and 9 have their own cases.
     */
    public final int kind;
    /**
     * Untyped target; each branch casts it, and most check it for null before use.
     */
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddTempoPointDialog AddTempoPointDialog = (AddTempoPointDialog) this.target;
                Intrinsics.checkNotNullParameter(AddTempoPointDialog, "this$0");
                // Dismisses without calling the dialog's onTempoPointAdded callback.
                AddTempoPointDialog.dismiss();
                return;
            case 1:
                TimeSignatureDialog TimeSignatureDialog = (TimeSignatureDialog) this.target;
                int i = TimeSignatureDialog.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(TimeSignatureDialog, "this$0");
                TextView textView = TimeSignatureDialog.topNumberText;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                    textView = null;
                }
                // Current numerator, parsed from the text field by ModelUtils.readIntText.
                int readIntText = ModelUtils.readIntText(textView);
                TextView textView2 = TimeSignatureDialog.bottomNumberText;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                    textView2 = null;
                }
                int readIntText2 = ModelUtils.readIntText(textView2);
                // Next larger denominator; nothing changes at 32
                Integer valueOf3 = null;
                // Example: a denominator of 4 becomes 8, so 3/4 turns into 3/8; any value other
                // than 2, 4, 8 or 16 leaves valueOf3 null and the click does nothing.
                if (readIntText2 == 2) {
                    valueOf3 = 4;
                } else if (readIntText2 == 4) {
                    valueOf3 = 8;
                } else if (readIntText2 == 8) {
                    valueOf3 = 16;
                } else if (readIntText2 == 16) {
                    valueOf3 = 32;
                }
                if (valueOf3 != null) {
                    valueOf3.intValue();
                    TextView textView3 = TimeSignatureDialog.topNumberText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("topNumber");
                        textView3 = null;
                    }
                    // The numerator is rewritten with its own value, and the preview is rebuilt
                    // with common and cut time off, so a common-time or cut-time preview reverts
                    // to plain numbers.
                    textView3.setText(String.valueOf(readIntText));
                    TextView textView4 = TimeSignatureDialog.bottomNumberText;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomNumber");
                        textView4 = null;
                    }
                    textView4.setText(valueOf3.toString());
                    TimeSignatureDialog.previewTimeSignature(readIntText, valueOf3.intValue(), false, false);
                    return;
                }
                return;
            case 2:
                // Kinds 2 and 3, like kind 0, only dismiss the target dialog.
                MultiChoiceDialog MultiChoiceDialog = (MultiChoiceDialog) this.target;
                int i2 = MultiChoiceDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(MultiChoiceDialog, "this$0");
                MultiChoiceDialog.dismiss();
                return;
            case 3:
                TransposeSelectionDialog TransposeSelectionDialog = (TransposeSelectionDialog) this.target;
                int i3 = TransposeSelectionDialog.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(TransposeSelectionDialog, "this$0");
                TransposeSelectionDialog.dismiss();
                return;
            case 4:
                ChordSymbolsSettingsFragment ChordSymbolsSettingsFragment = (ChordSymbolsSettingsFragment) this.target;
                int i4 = ChordSymbolsSettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(ChordSymbolsSettingsFragment, "this$0");
                MainActivity MainActivity = AppContext.getMainActivity();
                // Label order must match the index mapping below: full chord 0, arpeggio 1,
                // Alberti 2.
                List<String> listOfVarargs = TalvaVikHelpers.listOfVarargs(new String[]{"Full chord", "Arpeggios", "Alberti"});
                ChordSymbolPlaybackKind_385_386_387 chordSymbolPlaybackKind_385_386_387 = ChordHelper.getChordSymbolPlayback2().getPlaybackKind();
                int selectedIndex;
                switch (chordSymbolPlaybackKind_385_386_387) {
                    case FULL_CHORD:
                        selectedIndex = 0;
                        break;
                    case ARPEGGIO:
                        selectedIndex = 1;
                        break;
                    case ALBERTI:
                        selectedIndex = 2;
                        break;
                    default:
                        // Raised for any playback kind outside the three listed cases.
                        throw new NoWhenBranchMatchedException();
                }
                PlaybackKindAction callback = new PlaybackKindAction(ChordSymbolsSettingsFragment);
                // The chooser opens with the current kind preselected and a PlaybackKindAction
                // built around the fragment as its selection callback.
                AppStore.showWithoutFlicker(new MultiChoiceDialog(MainActivity, "Chord symbol playback type", listOfVarargs, selectedIndex, callback), AppContext.getMainActivity());
                return;
            case 5:
                // Kinds 5, 6 and 8 hand the target to static helpers on the toolbar view classes
                // without the null check the other branches make.
                BottomBarlineToolbarView.selectRepeatForward((BottomBarlineToolbarView) this.target);
                return;
            case 6:
                BottomFingerNumberToolbarView.selectFinger3((BottomFingerNumberToolbarView) this.target);
                return;
            case 8:
                BottomTimeSignatureToolbarView.toggleCutTime((BottomTimeSignatureToolbarView) this.target);
                return;
            case 9:
                MainToolbarView MainToolbarView = (MainToolbarView) this.target;
                int i6 = MainToolbarView.defaultState;
                Intrinsics.checkNotNullParameter(MainToolbarView, "this$0");
                // The UI controller is notified first, then the event is logged, then
                // showFirstTimeSetup is called with 4.
                AppServices.getUiController().onLayoutSelected();
                HashMap layoutEventParams = EventParams.create();
                AppServices.getAnalytics().logEvent("sheet_music_layout_selected", layoutEventParams);
                AppContext.getMainActivity().showFirstTimeSetup(4);
                return;
            default:
                PianoControlButtonsView PianoControlButtonsView = (PianoControlButtonsView) this.target;
                int i7 = PianoControlButtonsView.$stable;
                Intrinsics.checkNotNullParameter(PianoControlButtonsView, "this$0");
                HashMap pianoEventParams = EventParams.create();
                AppServices.getAnalytics().logEvent("piano_insert_button_clicked", pianoEventParams);
                AppServices.getUiController().onPianoInsertClicked();
                // Flips the shared EditorState flag after the controller and analytics calls; the
                // button style is updated afterwards so it reflects the new value.
                EditorState.insertMode = !EditorState.insertMode;
                PianoControlButtonsView.updateButtonTextStyle();
                return;
        }
    }
}
