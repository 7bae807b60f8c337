/*
 * Runs one of nine click actions chosen by caseId, casting target to the type each needs: the main
 * activity, the key signature, clef and time signature dialogs, the settings fragment and four
 * bottom toolbar views. Two branches only dismiss a dialog, while ConfirmActionListener cases 1
 * and 3 apply changes from the same dialog types. The default branch edits notes in this file:
 * under AppServices.lock it pushes history, then ties or unties every selected note and repoints
 * the selection at the notes found in the score. Values outside 0 to 7 reach that default branch.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.EventParams;
import appcontext.AppContext;
import app.core.AppContainer;
import app.editor.EditorState2;
import app.events.PremiumManager;
import app.ui.handlers.ClefDialog;
import app.ui.handlers.KeySignatureDialog;
import app.ui.handlers.PickupMeasureDialog;
import app.ui.handlers.TimeSignatureDialog2;
import app.media.AppStore;
import app.selection.SelectionManager;
import app.services2.AppServices;
import app.settings.SettingsHelpFragment;
import app.project.state.ProjectHistory;
import app.score.viewmodel.ChordSelection;
import app.score.viewmodel.CursorState;
import app.score.viewmodel.Selection;

import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.ui.view.toolbar.BottomClefToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomMeasureToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomPedalToolbarView;
import com.prisadex.talvavik.ui.view.toolbar.BottomSelectionNotesToolbarView;

import java.util.ArrayList;

// One click handler for several views; caseId picks the action, target is the object it acts on.
public final class ViewActionListener implements View.OnClickListener {

    /**
     * Values 0 to 7 pick a named case; any other value runs the default branch, which expects a
     * BottomSelectionNotesToolbarView target and throws ClassCastException otherwise.
     */
    public final int caseId;
    public final Object target;

    public ViewActionListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                int INITIAL_STATE = MainActivity.INITIAL_STATE;
                // zoomLevel is widened to double and compared with 1.8d; zoom in is allowed only
                // below that, so at 1.8 or more nothing is logged or animated.
                if ((double) EditorState2.zoomLevel < 1.8d) {
                    Object lock = AppServices.lock;
                    AppServices.getAnalyticsWrapper().logEvent("piano_zoom_in_horizontal", EventParams.create());
                    // 1.05 is the reciprocal of the 0.952381 used to zoom out in
                    // ConfirmActionListener case 0.
                    mainActivity.animatePianoZoom(1.05f);
                }
                return;
            }
            case 1: {
                KeySignatureDialog keySignatureDialog = (KeySignatureDialog) this.target;
                int DEFAULT_INDEX = KeySignatureDialog.DEFAULT_INDEX;
                // Dismisses without applying anything; ConfirmActionListener case 1 is the branch
                // that writes the key signature.
                keySignatureDialog.dismiss();
                return;
            }
            case 2: {
                ClefDialog clefDialog = (ClefDialog) this.target;
                int DEFAULT_VALUE = ClefDialog.DEFAULT_VALUE;
                PremiumManager premiumManager = AppContainer.preManager;
                // Baritone variant of the clef flow: the change goes to PremiumManager as a
                // SelectBaritoneClefAction wrapping the dialog.
                premiumManager.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new app.ui.handlers.SelectBaritoneClefAction(clefDialog));
                return;
            }
            case 3: {
                TimeSignatureDialog2 timeSignatureDialog = (TimeSignatureDialog2) this.target;
                int DEFAULT_VALUE2 = TimeSignatureDialog2.DEFAULT_VALUE;
                // Closes without applying; ConfirmActionListener case 3 applies the signature.
                timeSignatureDialog.dismiss();
                return;
            }
            case 4: {
                SettingsHelpFragment fragment = (SettingsHelpFragment) this.target;
                int HELP_CODE = SettingsHelpFragment.HELP_CODE;
                // The VIEW intent names no package, so the system chooses the handler; with none
                // available, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.notation-app.example/app-terms-and-conditions")));
                return;
            }
            case 5: {
                BottomClefToolbarView toolbar = (BottomClefToolbarView) this.target;
                int NO_OPTION = BottomClefToolbarView.NO_OPTION;
                PremiumManager premiumManager2 = AppContainer.preManager;
                // Treble 8-up variant, with the same flow name and message as the other clef
                // branches.
                premiumManager2.requirePremium("flow_add_clef", "Adding the selected clef type is a Premium feature.", new com.prisadex.talvavik.ui.view.toolbar.SelectTreble8UpClefAction(toolbar));
                return;
            }
            case 6: {
                BottomMeasureToolbarView toolbar = (BottomMeasureToolbarView) this.target;
                int DEFAULT_INDEX2 = BottomMeasureToolbarView.DEFAULT_INDEX;
                // The pickup measure dialog is built on and shown over
                // AppContext.getMainActivity(), not anything reached through the toolbar, which is
                // only cast.
                AppStore.showWithoutFlicker(new PickupMeasureDialog(AppContext.getMainActivity()), AppContext.getMainActivity());
                return;
            }
            case 7: {
                // Cast inside the call, so a wrong target fails before the pedal method runs.
                BottomPedalToolbarView.onPedalUpClick((BottomPedalToolbarView) this.target);
                return;
            }
            default: {
                BottomSelectionNotesToolbarView toolbar = (BottomSelectionNotesToolbarView) this.target;
                int DEFAULT_INDEX3 = BottomSelectionNotesToolbarView.DEFAULT_INDEX;
                // The view-state lookup, the history push and every setTied call share one hold of
                // AppServices.lock.
                synchronized (AppServices.lock) {
                    Selection currentViewState = ProjectHistory.getCurrentViewState();
                    // With no current view state, nothing is pushed or changed, but the cursor is
                    // still set below.
                    if (currentViewState != null) {
                        // History is pushed only when a selection exists, and before any note is
                        // changed.
                        ProjectHistory.pushState();
                        // XOR with true negates: if every selected note is already tied, all are
                        // untied; otherwise all are tied. With three selected notes of which two
                        // are tied, all three end up tied.
                        boolean notesTiedEnabled = SelectionManager.areAllNotesTied() ^ true;
                        for (ChordSelection chordSelection : currentViewState.chordSelections) {
                            ArrayList newNotes = new ArrayList();
                            for (Note_370_371_372 note : chordSelection.notes) {
                                // Each selected note is looked up again in the current project's
                                // sheet music by its chord address, and the tie is set on the note
                                // found there.
                                Note_370_371_372 findNoteInChord = AppStore.findNoteInChord(ProjectHistory.getCurrentProject().getSheetMusic(), chordSelection.chordAddress, note);
                                if (findNoteInChord == null) {
                                    // When a selected note is not found, the exception leaves the
                                    // lock with pushState done and any earlier notes already
                                    // changed; the cursor update below does not run.
                                    throw new IllegalArgumentException("Error");
                                }
                                findNoteInChord.setTied(notesTiedEnabled);
                                newNotes.add(findNoteInChord);
                            }
                            // The selection's notes are replaced by the found instances, so
                            // afterwards the selection refers to the notes held in the score;
                            // clearing before addAll keeps the count unchanged.
                            chordSelection.notes.clear();
                            chordSelection.notes.addAll(newNotes);
                        }
                    }
                }
                // Runs after the lock is released, whether or not a selection existed; the second
                // argument is false here, where the time signature confirm passes true.
                AppServices.getUiController().setCursorState(CursorState.CursorVisible.INSTANCE, false);
                return;
            }
        }
    }
}
