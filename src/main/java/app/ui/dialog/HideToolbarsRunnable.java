/*
 * Puts the editor into a hidden-toolbar state and strips the lock buttons from the main activity's
 * bottom toolbars. run sets the shared EditorState flag and asks the UI controller to hide
 * everything. It then walks the bottom toolbars one after another, reading each from the main
 * activity and hiding its lock buttons. Each toolbar field must already be set; a null one stops
 * the walk with an uninitialized-property exception, leaving earlier toolbars already changed.
 * Last, both the activity's active dialog and the dialog held in sheetMusicState are dismissed.
 */
package app.ui.dialog;

import app.services2.AppServices;

import appcontext.AppContext;

import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomArticulationExpressionsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarRepeatToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomBarlineToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomConnectingExpressionToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomNoteHeadToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTextExpressionsToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomTremoloToolbarView;

import androidx.appcompat.app.AppCompatDialog;

import editor.EditorState;

import checks.NullChecks;

/** Hides every lock button on the bottom toolbars and closes the open dialog. */
public final class HideToolbarsRunnable implements Runnable {
    /**
     * Takes no input and returns nothing; all its effects go to shared state: EditorState, the UI
     * controller, the toolbar views and the activity's dialogs.
     */
    @Override
    public final void run() {
        // The flag is written before any toolbar is touched, so code reading
        // EditorState.toolbarsHidden sees true even if this run stops at a null toolbar.
        EditorState.toolbarsHidden = true;
        AppServices.getUiController().hideAll();
        MainActivity mainActivity = AppContext.getMainActivity();
        BottomClefToolbarView clefToolbar = mainActivity.bottomClefToolbar;
        // A null toolbar goes to the helper, which names the field; if the helper ever returned,
        // throw null would raise a NullPointerException, so the button calls below are never
        // reached with a null toolbar.
        if (clefToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomClefToolbar");
            throw null;
        }
        // Visibility 8 is View.GONE, so each hidden lock button also gives up its layout space
        // rather than leaving a blank slot as INVISIBLE would.
        clefToolbar.bass8DownLockButton.setVisibility(8);
        clefToolbar.bass8UpLockButton.setVisibility(8);
        clefToolbar.treble8DownLockButton.setVisibility(8);
        clefToolbar.treble8UpLockButton.setVisibility(8);
        clefToolbar.baritoneLockButton.setVisibility(8);
        clefToolbar.tenorLockButton.setVisibility(8);
        clefToolbar.altoLockButton.setVisibility(8);
        clefToolbar.mezzoSopranoLockButton.setVisibility(8);
        clefToolbar.sopranoLockButton.setVisibility(8);
        // The activity field is named bottomExpressionsToolbar but holds the articulation view,
        // which carries both the dynamics lock buttons and articulation lock buttons 2 through 12.
        BottomArticulationExpressionsToolbarView articulationToolbar = mainActivity.bottomExpressionsToolbar;
        if (articulationToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomExpressionsToolbar");
            throw null;
        }
        articulationToolbar.pianississimoLockButton.setVisibility(8);
        articulationToolbar.pianissimoLockButton.setVisibility(8);
        articulationToolbar.mezzoPianoLockButton.setVisibility(8);
        articulationToolbar.mezzoForteLockButton.setVisibility(8);
        articulationToolbar.fortissimoLockButton.setVisibility(8);
        articulationToolbar.fortississimoLockButton.setVisibility(8);
        articulationToolbar.fortePianoLockButton.setVisibility(8);
        articulationToolbar.sfLockButton.setVisibility(8);
        articulationToolbar.fzLockButton.setVisibility(8);
        articulationToolbar.sfzLockButton.setVisibility(8);
        articulationToolbar.articulation2LockButton.setVisibility(8);
        articulationToolbar.articulation3LockButton.setVisibility(8);
        articulationToolbar.articulation4LockButton.setVisibility(8);
        articulationToolbar.articulation5LockButton.setVisibility(8);
        articulationToolbar.articulation6LockButton.setVisibility(8);
        articulationToolbar.articulation7LockButton.setVisibility(8);
        articulationToolbar.articulation8LockButton.setVisibility(8);
        articulationToolbar.articulation9LockButton.setVisibility(8);
        articulationToolbar.articulation10LockButton.setVisibility(8);
        articulationToolbar.articulation11LockButton.setVisibility(8);
        articulationToolbar.articulation12LockButton.setVisibility(8);
        BottomTextExpressionsToolbarView textToolbar = mainActivity.bottomTextExpressionsToolbar;
        if (textToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomTextExpressionsToolbar");
            throw null;
        }
        textToolbar.customLockButton.setVisibility(8);
        textToolbar.rallLockButton.setVisibility(8);
        textToolbar.aTempoLockButton.setVisibility(8);
        textToolbar.legatoLockButton.setVisibility(8);
        textToolbar.marcLockButton.setVisibility(8);
        textToolbar.espressLockButton.setVisibility(8);
        textToolbar.cantabileLockButton.setVisibility(8);
        textToolbar.arcoLockButton.setVisibility(8);
        textToolbar.pizzLockButton.setVisibility(8);
        BottomConnectingExpressionToolbarView connectingToolbar = mainActivity.bottomConnectingExpressionToolbar;
        if (connectingToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomConnectingExpressionToolbar");
            throw null;
        }
        connectingToolbar.octaveLineLockButton.setVisibility(8);
        connectingToolbar.rolledChordLockButton.setVisibility(8);
        connectingToolbar.glissandoLockButton.setVisibility(8);
        BottomBarlineToolbarView barlineToolbar = mainActivity.bottomBarlineToolbar;
        if (barlineToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomBarlineToolbar");
            throw null;
        }
        barlineToolbar.doubleLockButton.setVisibility(8);
        barlineToolbar.dottedLockButton.setVisibility(8);
        barlineToolbar.invisibleLockButton.setVisibility(8);
        BottomBarRepeatToolbarView barRepeatToolbar = mainActivity.bottomBarRepeatToolbar;
        if (barRepeatToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomBarRepeatToolbar");
            throw null;
        }
        barRepeatToolbar.twoBarsRepeatLockButton.setVisibility(8);
        BottomNoteHeadToolbarView noteHeadToolbar = mainActivity.bottomNoteHeadToolbar;
        if (noteHeadToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomNoteHeadToolbar");
            throw null;
        }
        noteHeadToolbar.plusLockButton.setVisibility(8);
        noteHeadToolbar.slashLockButton.setVisibility(8);
        noteHeadToolbar.lozengeLockButton.setVisibility(8);
        noteHeadToolbar.squareLockButton.setVisibility(8);
        noteHeadToolbar.parenthesisLockButton.setVisibility(8);
        BottomTremoloToolbarView tremoloToolbar = mainActivity.bottomTremoloToolbar;
        if (tremoloToolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("bottomTremoloToolbar");
            throw null;
        }
        tremoloToolbar.tremolo2LockButton.setVisibility(8);
        tremoloToolbar.tremolo3LockButton.setVisibility(8);
        // The active dialog is dismissed through the activity; the popup kept in sheetMusicState
        // is a separate dialog and is handled on its own below.
        AppContext.getMainActivity().dismissActiveDialog();
        // The activity is fetched again from AppContext instead of reusing mainActivity; both come
        // from the same getter.
        MainActivity currentActivity = AppContext.getMainActivity();
        AppCompatDialog popupDialog = currentActivity.sheetMusicState;
        // sheetMusicState may be null when no popup is open; the field is cleared afterwards in
        // both cases, so a dismissed dialog is not dismissed again on the next run.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        currentActivity.sheetMusicState = null;
    }
}
