/*
 * Plays through the tutorial from a fresh start by tapping the sheet, choosing tools and pressing
 * popup buttons, and checks the step number after each action. It also checks that choosing the
 * expression tool shows that tool's help text in a visible message bar. After each action the main
 * looper is idled for 300 ms so the tutorial can move on. After each test, Sheet.reset() leaves a
 * fresh score for the next one.
 */
package intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.edit.NoteEntryTest;
import app.edit.Sheet;
import app.services2.AppServices;

import com.prisadex.talvavik.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The tutorial runs from the first start, and the help bar names the chosen tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TutorialTest {
    @After
    public void freshScoreForTheNextTest() {
        Sheet.reset();
    }

    private static void nextStep() {
        // Runs the main-looper tasks that fall due within the next 300 ms, so delayed step changes
        // and popups happen before the step is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    private static void clickInPopup(AndroidIntroController tutorial, int id) {
        // Clicks the button in the popup showing now, then waits so the next step can begin.
        tutorial.currentPopup.getContentView().findViewById(id).performClick();
        nextStep();
    }

    @Test
    public void tutorialFromTheFirstStart() {
        Sheet s = new Sheet();
        nextStep();
        // After the first idle, a fresh start has already reached step 2.
        AndroidIntroController tutorial = (AndroidIntroController) AppServices.getIntroController();
        assertEquals(2, tutorial.step);
        s.tap(0, 0.3F, 4);
        clickInPopup(tutorial, R.id.tutorial_dialog_with_one_button_button);
        assertEquals(3, tutorial.step);
        s.click(R.id.button_toolbar_main_eraser);
        nextStep();
        assertEquals(4, tutorial.step);
        // The same tap, made after the eraser was chosen, leaves the first chord of the first bar
        // with no notes.
        s.tap(0, 0.3F, 4);
        assertTrue(Sheet.chord(0, 0).getNotes().isEmpty());
        clickInPopup(tutorial, R.id.tutorial_dialog_with_one_button_button);
        assertEquals(5, tutorial.step);
        s.click(R.id.piano_button);
        nextStep();
        assertEquals(6, tutorial.step);
        // A key press on the piano view is the action step 6 waits for.
        NoteEntryTest.pressKey(s.a.findViewById(R.id.piano_view), 40, 0.9f);
        clickInPopup(tutorial, R.id.tutorial_dialog_with_one_button_button);
        assertEquals(7, tutorial.step);
        // Leaving: the close button asks, and Exit ends with the last dialog, whose OK ends the tutorial.
        clickInPopup(tutorial, R.id.tutorial_dialog_close_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_first_button).performClick();
        nextStep();
        // Exit leaves the step number at 7; only the last dialog's OK finishes the tutorial.
        assertEquals(7, tutorial.step);
        clickInPopup(tutorial, R.id.tutorial_last_dialog_ok_button);
        assertTrue(tutorial.isFinished());
    }

    @Test
    public void helpBarNamesTheTool() {
        Sheet s = new Sheet();
        s.click(R.id.button_toolbar_main_expression);
        TextView message = s.a.findViewById(R.id.message_bar_message);
        // The help bar's text is compared with the expression tool's string resource, and the bar
        // itself must be visible.
        assertEquals(s.a.getString(R.string.help_bar_message_expression_articulation), message.getText().toString());
        assertEquals(View.VISIBLE, s.a.findViewById(R.id.message_bar).getVisibility());
    }
}
