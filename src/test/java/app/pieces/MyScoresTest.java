/*
 * Exercises the My scores page of the settings dialog (duplicate, rename, open, reorder, new and
 * delete) and checks each result in the saved pieces after a restart. restart() drops the cache
 * delegate, the open file name and the project history, then starts the main screen again, so
 * names() and the current piece come from what was written, not from memory. Rows are reached by
 * forcing a measure and layout on the recycler view. A drag is replaced by a direct call to
 * PieceReorderCallback.onMove.
 */
package app.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core2.TalvaVikHelpers;
import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.services2.AppServices;
import app.settings.SettingsDialogFragment;
import app.settings.SettingsMyScoresFragment;
import app.settings2.PieceReorderCallback;
import app.ui.handlers.TimeSignatureDialog2;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** My scores, from the main screen's settings button; each change is kept across a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MyScoresTest {

    /** Forgets the pieces kept in memory, as a new process does; later test classes start afresh. */
    @After
    public void forget() {
        // All three resets are needed: any one left set would let the next start read pieces or
        // the open file from memory.
        AppServices.cacheManager.delegate = null;
        repository.PieceRepository.openFileName = null;
        ProjectHistory.resetProjects(TalvaVikHelpers.createDefaultProject());
    }

    /** A new start of the program over the same storage: nothing cached in memory. */
    static MainActivity restart() {
        // forget is an instance method, as JUnit's @After requires, so a throwaway instance runs
        // it.
        new MyScoresTest().forget();
        return MainScreen.start();
    }

    static SettingsMyScoresFragment openMyScores(MainActivity activity) {
        activity.findViewById(R.id.settings_button).performClick();
        ShadowLooper.idleMainLooper();
        // The settings button makes the settings dialog the active dialog fragment; the cast below
        // fails if its container shows another page.
        SettingsDialogFragment settings = (SettingsDialogFragment) activity.activeDialogFragment;
        return (SettingsMyScoresFragment) settings.getChildFragmentManager().findFragmentById(R.id.settings_fragment_container);
    }

    private static RecyclerView.ViewHolder row(SettingsMyScoresFragment page, int position) {
        RecyclerView list = page.scoresRecyclerView;
        // Idles first so pending adapter changes are applied before the list is measured.
        ShadowLooper.idleMainLooper();
        // View holders exist only once the list is measured and laid out; the exact 1200 by 3000
        // box gives room for the rows these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1200, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void click(SettingsMyScoresFragment page, int position, int button) {
        row(page, position).itemView.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    static List<String> names() {
        // The key order is the order the pieces are kept in, which the reorder assertions depend
        // on.
        return new ArrayList<>(AppServices.cacheManager.loadSavedPieces().getPieces().keySet());
    }

    @Test
    public void duplicateRenameOpenReorderAndNewAreKept() {
        MainActivity activity = restart();
        assertEquals(Arrays.asList("Untitled"), names());
        // Saved a while ago (as every ten minutes of editing), then edited: the copy has the edit.
        repository.PieceRepository.flush();
        ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle("Edited");
        // A premium user is offered no premium.
        EditorState2.isPremium = true;
        SettingsMyScoresFragment page = openMyScores(activity);
        assertFalse(page.getPremiumButton.isShown());
        // The duplicate of row 0 is saved as "Untitled copy" and appears as row 1.
        click(page, 0, R.id.settings_my_scores_duplicate_button);
        assertEquals("Edited", AppServices.cacheManager.loadSavedPieces().getPieces().get("Untitled copy").getPieceMetadata().getPieceTitle());
        // Row 1, the copy, is renamed "Etude" through the edit dialog.
        click(page, 1, R.id.settings_my_scores_edit_button);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_edit_text_value)).setText("Etude");
        rename.findViewById(R.id.dialog_edit_text_ok_button).performClick();
        // Tapping a row opens that piece and closes the settings dialog.
        row(page, 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.activeDialogFragment);
        // Dragging the second row above the first: the handler the drag calls.
        page = openMyScores(activity);
        // Moving position 1 onto 0 puts Etude first.
        new PieceReorderCallback(page.settingsMyScoresAdapter).onMove(page.scoresRecyclerView, row(page, 1), row(page, 0));

        activity = restart();
        assertEquals(Arrays.asList("Etude", "Untitled"), names());
        // Etude is still the current piece after the restart, since it was the one opened.
        assertEquals("Etude", AppServices.currentPiece.getName());
    }

    @Test
    public void aRowDraggedOverTwoOthersIsKeptBelowThem() {
        MainActivity activity = restart();
        com.prisadex.talvavik.model.SavedPieces_499_500_501 saved = AppServices.cacheManager.loadSavedPieces();
        // Two more default pieces are saved straight through the cache manager, after "Untitled",
        // without going through the page.
        saved.getPieces().put("Untitled 2", TalvaVikHelpers.createDefaultProject());
        saved.getPieces().put("Untitled 3", TalvaVikHelpers.createDefaultProject());
        AppServices.cacheManager.saveSavedPieces(saved);
        // One drag step from the first row onto the third: the other two move up.
        SettingsMyScoresFragment page = openMyScores(activity);
        // A single onMove from position 0 to 2 carries the first piece past both others.
        new PieceReorderCallback(page.settingsMyScoresAdapter).onMove(page.scoresRecyclerView, row(page, 0), row(page, 2));

        restart();
        assertEquals(Arrays.asList("Untitled 2", "Untitled 3", "Untitled"), names());
    }

    @Test
    public void anEditIsKeptWhenTheEditorLeavesTheScreen() {
        restart();
        // A second editor activity, created and resumed by setup(), whose pause and stop must
        // write the title changed below.
        ActivityController<MainActivity> editor = Robolectric.buildActivity(MainActivity.class).setup();
        ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle("Edited");
        editor.pause().stop();
        restart();
        assertEquals("Edited", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
    }

    @Test
    public void aDeletedOpenPieceIsGoneAfterARestart() {
        MainActivity activity = restart();
        SettingsMyScoresFragment page = openMyScores(activity);
        // The new score is saved as "Untitled 2" and becomes the open piece.
        page.newScoreButton.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet opens the new piece; no time signature dialog comes up.
        assertFalse(ShadowDialog.getLatestDialog() instanceof TimeSignatureDialog2);
        activity = restart();
        assertEquals(Arrays.asList("Untitled", "Untitled 2"), names());
        assertEquals("Untitled 2", AppServices.currentPiece.getName());
        page = openMyScores(activity);
        // Row 1 is "Untitled 2", the open piece; deleting it asks for confirmation first.
        click(page, 1, R.id.settings_my_scores_delete_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_warning_confirm_ok_button).performClick();
        ShadowLooper.idleMainLooper();
        // With the open piece deleted, the current piece falls back to the remaining "Untitled".
        assertEquals("Untitled", AppServices.currentPiece.getName());

        restart();
        assertEquals(Arrays.asList("Untitled"), names());
        assertEquals("Untitled", AppServices.currentPiece.getName());
    }
}
