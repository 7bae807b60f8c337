/*
 * Routes twelve click actions through one listener class, chosen by the kind given at
 * construction, with target cast to the receiver each kind expects. Branches resize the piano and
 * guitar views while tracking vertical zoom in EditorState2, set selection state in clef,
 * time-signature and measure views, dismiss or apply dialogs, open a tuplet dialog, and step a key
 * signature toward more sharps. Shared state lives in EditorState2 statics, so these clicks change
 * values other listeners also write, such as barEditMode, which SettingsClickListener sets as
 * well.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import appcontext.AppContext;
import app.editor.EditorState2;
import analytics.EventParams;
import app.media.AppStore;
import app.services2.AppServices;
import ui.composer.ComposerDialog;
import app.ui.handlers.ClefDialog;
import app.ui.handlers.DifferentEndingDialog;
import app.ui.handlers.TimeSignatureDialog2;
import app.ui.handlers.TupletDefinitionDialog;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomOctaveLineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomRestsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTupletToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureSelectorView;
import com.prisadex.talvavik.ui.view.toolbar.KeySignatureView;
import com.prisadex.talvavik.ui.view.toolbar.MainToolbarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Centralized click listener for zoom, dialog and selection-mode click handlers.
 */
public final class ZoomAndSelectionClickListener implements View.OnClickListener {

    /**
     * 0 to 10 pick a case; any other value calls the static stop handler.
     */
    public final int kind;
    /**
     * Cast to a different type for each kind; the default branch never reads it.
     */
    public final KeyEvent.Callback target;

    public ZoomAndSelectionClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // zoom in
                MainActivity activity = (MainActivity) target;

                // The check comes before the multiply, so zoomVertical can end just above 3.2, at
                // most about 3.52; starting from 1.0, the 13th click lifts it to about 3.45 and
                // later clicks do nothing.
                if (EditorState2.zoomVertical < 3.2d) {
                    AppServices.getAnalyticsWrapper().log("piano_zoom_in_vertical", EventParams.create());
                    ViewGroup.LayoutParams pianoParams = activity.getPianoView().getLayoutParams();
                    // Height is scaled by 1.1 and truncated to int, so 200 becomes 220 but 15
                    // becomes 16, and small rounding losses add up over repeated clicks.
                    pianoParams.height = (int) (activity.getPianoView().getLayoutParams().height * 1.1f);
                    EditorState2.zoomVertical *= 1.1f;
                    activity.getPianoView().setLayoutParams(pianoParams);
                    // The guitar view grows by the same factor and is bounded only by the piano's
                    // zoomVertical check.
                    ViewGroup.LayoutParams guitarParams = activity.getGuitarView().getLayoutParams();
                    guitarParams.height = (int) (activity.getGuitarView().getLayoutParams().height * 1.1f);
                    activity.getGuitarView().setLayoutParams(guitarParams);
                    return;
                }
                return;
            }
            case 1: { // dismiss (DifferentEndingDialog)
                DifferentEndingDialog dialog = (DifferentEndingDialog) target;
                dialog.dismiss();
                return;
            }
            case 2: { // clearSelection + set clefBassButton selected (ClefDialog)
                ClefDialog dialog = (ClefDialog) target;
                // clearSelection runs before the bass button is selected, so the clearing cannot
                // undo the new selection.
                dialog.clearSelection();
                View clefBassButton = dialog.clefBassButton;
                if (clefBassButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clefBassButton");
                    throw null;
                }
                clefBassButton.setSelected(true);
                return;
            }
            case 3: { // TimeSignatureDialog2
                TimeSignatureDialog2 dialog = (TimeSignatureDialog2) target;
                // The three radio buttons are set one by one so only until-next-change ends
                // checked; each is a late-initialized field that throws if the dialog has not set
                // it yet.
                CompoundButton untilNextChange = dialog.untilNextChangeRadioButton;
                if (untilNextChange == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("untilNextChangeRadioButton");
                    throw null;
                }
                untilNextChange.setChecked(true);
                CompoundButton untilEndOfPiece = dialog.untilEndOfPieceRadioButton;
                if (untilEndOfPiece == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("untilEndOfPieceRadioButton");
                    throw null;
                }
                untilEndOfPiece.setChecked(false);
                CompoundButton onlySelectedMeasure = dialog.onlySelectedMeasureRadioButton;
                if (onlySelectedMeasure == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onlySelectedMeasureRadioButton");
                    throw null;
                }
                onlySelectedMeasure.setChecked(false);
                return;
            }
            case 4: { // ComposerDialog
                ComposerDialog dialog = (ComposerDialog) target;
                // Options are applied from the dialog's mode and option fields before the dialog
                // is dismissed.
                AppServices.getUiController().applyOptions(dialog.mode, dialog.option);
                dialog.dismiss();
                return;
            }
            case 5: // selectTreble (BottomClefToolbarView)
                BottomClefToolbarView.selectTreble((BottomClefToolbarView) target);
                return;
            case 6: { // deleteButton (BottomMeasureToolbarView)
                BottomMeasureToolbarView toolbar = (BottomMeasureToolbarView) target;
                toolbar.addMiddleButton.setSelected(false);
                toolbar.deleteButton.setSelected(true);
                // barEditMode 2 pairs with 1, which the "add middle" button sets.
                EditorState2.barEditMode = 2;
                return;
            }
            case 7: // onAltaClick (BottomOctaveLineToolbarView)
                BottomOctaveLineToolbarView.onAltaClick((BottomOctaveLineToolbarView) target);
                return;
            case 8: { // selectSixtyFourthRest (BottomRestsToolbarView)
                BottomRestsToolbarView toolbar = (BottomRestsToolbarView) target;
                toolbar.selectSixtyFourthRest();
                return;
            }
            case 9: { // RefreshDescriptionAction (BottomTupletToolbarView)
                BottomTupletToolbarView toolbar = (BottomTupletToolbarView) target;
                // The tuplet dialog gets a RefreshDescriptionAction bound to this toolbar, and
                // both the dialog and showWithoutFlicker use the main activity.
                AppStore.showWithoutFlicker(
                        new TupletDefinitionDialog(AppContext.getMainActivity(), new com.prisadex.talvavik.ui.view.toolbar.RefreshDescriptionAction(toolbar)),
                        AppContext.getMainActivity());
                return;
            }
            case 10: { // one more sharp, up to seven (KeySignatureSelectorView)
                KeySignatureSelectorView toolbar = (KeySignatureSelectorView) target;
                // Ceiling of 7 sharps, the mirror of the -7 flat floor: at 6 a click moves to 7
                // and notifies the listener; at 7 nothing changes and no listener is called.
                if (toolbar.keySignatureView.getAlterationCount() < 7) {
                    KeySignatureView keySignatureView2 = toolbar.keySignatureView;
                    keySignatureView2.setAlterationCount(keySignatureView2.getAlterationCount() + 1);
                    toolbar.keySignatureView.setAlterationCount(toolbar.keySignatureView.getAlterationCount());
                    // The listener is optional; when it is null the view still updates but nothing
                    // is notified.
                    KeySignatureSelectorView.ViewUpdateListener listener = toolbar.viewUpdateListener;
                    if (listener != null) {
                        listener.onViewUpdate();
                    }
                    return;
                }
                return;
            }
            default: { // stop (MainToolbarView)
                // Static call; target is not read on this path.
                MainToolbarView.onStopClicked();
            }
        }
    }
}
