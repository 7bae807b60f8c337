/*
 * Robolectric tests of the undo/redo history kept by ProjectHistory. One test plays a note through
 * the piano view with synthetic touches, then checks that the undo and redo toolbar buttons swap
 * between snapshots taken by copyProject, along with the cursor and the redo button's visibility.
 * The other pushes states directly and sets a title after each push, so every step can be
 * identified by its title, then checks the cap on kept steps and that a new step clears the redo
 * branch. Both rely on the static ProjectHistory that MainScreen.start() sets up.
 */
package app.project.state;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.core2.TalvaVikHelpers;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.Project_499_500_501;
import com.prisadex.talvavik.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 6: a note played on the piano is one step that undo takes back and redo brings again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class UndoRedoTest {

    /**
     * Each call sends one event at the view's horizontal middle and 90% of its height; a DOWN
     * followed by an UP at the same point makes a tap. The event is recycled once it has been
     * dispatched.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() * 0.9f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Chord_499_500_501 firstChord(Project_499_500_501 project) {
        // Follows the first bar column, first bar, layer 1 and first chord; throws if any of these
        // lists is empty.
        return project.getSheetMusic().getBarColumns().get(0).getBars().get(0).getLayer1().getChords().get(0);
    }

    @Test
    public void undoTakesBackTheNoteAndRedoBringsItAgain() {
        MainActivity a = MainScreen.start();
        // A deep copy, so the later note entry cannot change this baseline through a shared
        // object.
        Project_499_500_501 empty = TalvaVikHelpers.copyProject(ProjectHistory.getCurrentProject());
        a.findViewById(R.id.piano_button).performClick();
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        // Without an explicit measure and layout the piano view has zero width and height, and
        // touch() would land at (0, 0).
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View piano = a.findViewById(R.id.piano_view);
        touch(piano, MotionEvent.ACTION_DOWN);
        touch(piano, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        Project_499_500_501 played = TalvaVikHelpers.copyProject(ProjectHistory.getCurrentProject());
        assertEquals(0, firstChord(empty).getNotes().size());
        assertEquals(1, firstChord(played).getNotes().size());
        // Entering the note advances the cursor past it to chord index 1.
        assertEquals(1, ProjectHistory.getCurrentCursor().chordIndex);
        View redo = a.findViewById(R.id.redo_button);
        // Nothing has been undone yet, so there is nothing to redo and the button stays hidden.
        assertEquals(View.GONE, redo.getVisibility());

        a.findViewById(R.id.button_toolbar_main_undo).performClick();
        ShadowLooper.idleMainLooper();
        // Compared with equals against the snapshot taken before the note, so the whole project
        // must match, not only the first chord.
        assertEquals(empty, ProjectHistory.getCurrentProject());
        assertEquals(0, ProjectHistory.getCurrentCursor().chordIndex);
        assertEquals(View.VISIBLE, redo.getVisibility());

        redo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(played, ProjectHistory.getCurrentProject());
        assertEquals(1, ProjectHistory.getCurrentCursor().chordIndex);
        // Once the single redo step is used up, the button hides again.
        assertEquals(View.GONE, redo.getVisibility());
    }

    /** The history keeps the last 25 steps, and a step taken after an undo drops what redo had. */
    @Test
    public void historyKeepsTwentyFiveStepsAndANewStepDropsTheRedoOnes() {
        // Each pass pushes the current state and then renames the new current project "t1" to
        // "t30", so every kept step carries its own title.
        MainActivity a = MainScreen.start();
        for (int i = 1; i <= 30; i++) {
            ProjectHistory.pushState();
            ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle("t" + i);
        }
        // 30 pushes leave 26 containers: the 25 kept steps plus the current state.
        assertEquals(26, ProjectHistory.projectContainers.size());
        for (int i = 0; i < 30; i++) {
            a.findViewById(R.id.button_toolbar_main_undo).performClick();
        }
        // Only 25 undos are possible from t30, which reach t5; the extra 5 clicks find no older
        // state and change nothing.
        assertEquals("t5", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
        a.findViewById(R.id.redo_button).performClick();
        assertEquals("t6", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());

        // A push made after an undo drops t7 to t30 from the redo side, so the redo button hides
        // and the only step left to redo is "new".
        ProjectHistory.pushState();
        ProjectHistory.getCurrentProject().getPieceMetadata().setPieceTitle("new");
        assertEquals(View.GONE, a.findViewById(R.id.redo_button).getVisibility());
        a.findViewById(R.id.button_toolbar_main_undo).performClick();
        assertEquals("t6", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
        a.findViewById(R.id.redo_button).performClick();
        assertEquals("new", ProjectHistory.getCurrentProject().getPieceMetadata().getPieceTitle());
    }
}
