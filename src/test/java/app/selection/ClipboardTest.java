/*
 * Robolectric tests of the pointer tool and the bottom selection toolbar: copy, cut, paste,
 * delete, transpose and moving a note by a step. A Sheet drives the main screen through taps at
 * positions given by at(...) and toolbar clicks, and chord(bar, index) and bar(index) read the
 * resulting score. One test recreates the activity from a saved Bundle while the transpose dialog
 * is showing. Sheet keeps its score between tests, so the @After hook resets it.
 */
package app.selection;

import static app.edit.Sheet.at;
import static app.edit.Sheet.bar;
import static app.edit.Sheet.chord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import app.edit.Sheet;
import app.project.state.ProjectHistory;
import app.score.layout.ScoreHelper;
import app.transpose.TransposeSelectionDialog;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Select, copy, cut, paste, delete and transpose with the pointer tool and the selection toolbar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ClipboardTest {
    @After
    public void freshScoreForTheNextTest() {
        // Without this reset, one test's notes would carry over into the next test's score.
        Sheet.reset();
    }

    @Test
    public void copyPasteCutDelete() {
        Sheet s = new Sheet();
        // Enters a note, switches to the pointer tool and taps that note to select it; the same
        // sequence is used in openTransposeDialog.
        s.tap(0, 0.3F, 4);
        s.click(R.id.button_toolbar_main_pointer);
        s.tap(at(0, 0, 0.5F, 4));
        // A non-null view state shows that the selection was registered.
        assertNotNull(ProjectHistory.getCurrentViewState());
        // The footer row has room for each selection button.
        for (int id : new int[]{R.id.button_toolbar_bottom_selection_move_note_up, R.id.button_toolbar_bottom_selection_move_note_down,
                R.id.button_toolbar_bottom_selection_cut, R.id.button_toolbar_bottom_selection_copy, R.id.button_toolbar_bottom_selection_paste,
                R.id.button_toolbar_bottom_selection_delete, R.id.button_toolbar_bottom_selection_transpose}) {
            // A height above zero means the button was laid out with room in the footer row, not
            // squeezed to nothing.
            assertTrue(s.a.findViewById(id).getHeight() > 0);
        }
        s.click(R.id.button_toolbar_bottom_selection_copy);
        s.tap(at(1, 0, 0.5F, 4));
        // Pastes the copied chord onto the chord selected in the next bar; equal note lists then
        // show the copy arrived whole.
        s.click(R.id.button_toolbar_bottom_selection_paste);
        assertEquals(chord(0, 0).getNotes(), chord(1, 0).getNotes());
        s.tap(at(0, 0, 0.5F, 4));
        s.click(R.id.button_toolbar_bottom_selection_cut);
        // Cut leaves the chord in place with an empty note list rather than removing it.
        assertTrue(chord(0, 0).getNotes().isEmpty());
        s.tap(at(1, 0, 0.5F, 4));
        // Delete also empties the selected chord's notes, this time without filling the clipboard.
        s.click(R.id.button_toolbar_bottom_selection_delete);
        assertTrue(chord(1, 0).getNotes().isEmpty());
    }

    @Test
    public void transposeSelection() {
        Sheet s = openTransposeDialog();
        for (Fragment f : s.a.getSupportFragmentManager().getFragments()) {
            // The dialog is found by type among the activity's fragments and applied with its
            // default choice.
            if (f instanceof TransposeSelectionDialog) f.getView().findViewById(R.id.dialog_transpose_selection_apply_button).performClick();
        }
        // A second up, the dialog's first choice.
        assertEquals(Name_370_371_372.A_NATURAL, chord(0, 0).getNotes().get(0).getName());
        // Moving the note down one step takes the transposed A back to G.
        s.click(R.id.button_toolbar_bottom_selection_move_note_down);
        assertEquals(Name_370_371_372.G_NATURAL, chord(0, 0).getNotes().get(0).getName());
    }

    /** A note entered, selected with the pointer, and the selection bar's transpose pressed. */
    private Sheet openTransposeDialog() {
        // Shared setup for the two transpose tests; idling at the end lets the dialog fragment
        // attach before callers search the fragment manager.
        Sheet s = new Sheet();
        s.tap(0, 0.3F, 4);
        s.click(R.id.button_toolbar_main_pointer);
        s.tap(at(0, 0, 0.5F, 4));
        s.click(R.id.button_toolbar_bottom_selection_transpose);
        ShadowLooper.idleMainLooper();
        return s;
    }

    /** The main screen re-created (a turn of the device) while the transpose dialog shows: the program goes on, the dialog closed. */
    @Test
    public void transposeDialogOverARecreatedScreen() {
        Sheet s = openTransposeDialog();
        Bundle saved = new Bundle();
        // Saves the instance state as the system does before recreating the screen; the Bundle
        // then seeds a new MainActivity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(s.a, saved);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            // No fragment of the rebuilt activity may be a TransposeSelectionDialog, so the dialog
            // is not brought back from the saved state.
            assertFalse(f instanceof TransposeSelectionDialog);
        }
    }

    /** A chord pasted too close to the barline is cut there and goes on, tied, in the next bar. */
    @Test
    public void pasteOverABarline() {
        Sheet s = new Sheet();
        // The half note entered here is the chord that gets copied; the quarter notes that follow
        // fill bar 1.
        s.click(R.id.button_toolbar_bottom_note_half);
        s.tap(0, 0.3F, 4);
        s.click(R.id.button_toolbar_bottom_note_quarter);
        s.tap(1, 0.3F, 2);
        s.tap(at(1, 2, 0.5F, 2));
        s.click(R.id.button_toolbar_main_pointer);
        s.tap(at(0, 0, 0.5F, 4));
        s.click(R.id.button_toolbar_bottom_selection_copy);
        // This touch gesture, with its points at chord 3 of bar 1, chooses where the paste lands.
        s.touch(at(1, 3, -0.1F, 12), at(1, 3, 0.9F, -4), 200);
        s.click(R.id.button_toolbar_bottom_selection_paste);
        Chord_499_500_501 before = chord(1, 3);
        Chord_499_500_501 after = chord(2, 0);
        // The copied half note is split into two quarters, one before the barline and one after
        // it.
        assertEquals(DurationUnit_54.QUARTER, before.getDuration().getDurationUnit());
        assertEquals(DurationUnit_54.QUARTER, after.getDuration().getDurationUnit());
        assertEquals(chord(0, 0).getNotes().get(0).getName(), after.getNotes().get(0).getName());
        // Only the part before the barline is tied, linking it to the carried part in bar 2.
        assertTrue(before.getNotes().get(0).getTied());
        assertFalse(after.getNotes().get(0).getTied());
        // The carried part takes only its own length: the next bar still holds one whole note's time.
        assertEquals(0, ScoreHelper.sumDurations(bar(2).getLayer1().getChords()).compareTo(DurationUnit_54.WHOLE.getValue()));
    }
}
