/*
 * Shared helpers and tests for entering notes. tapStaff finds a chord's view in the current page
 * layout and turns a staff step into sheet coordinates. tap sends a touch through Sheet.touch,
 * chords reads one staff's chord list from the project, and click presses a button and idles the
 * looper. The other test classes import these helpers. The tests enter notes from the note and
 * rest toolbars, the piano keyboard and the guitar fretboard, then check names and durations in
 * the model.
 */
package app.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.ToolType;
import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.input.guitar.GuitarView;
import com.prisadex.talvavik.input.piano.PianoView;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: notes and rests entered from the note toolbar, the piano and the guitar. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class NoteEntryTest {
    /** A finger tap on the sheet at staff step `step` (0 = the space under the staff) of chord `column` of bar `bar`. */
    static void tapStaff(MainActivity a, int staff, int bar, int column, int step) {
        // Searches every page and line, and the first bar with a matching index wins.
        for (MeasureLayout page : ProjectHistory.getCurrentPageLayout().pages) {
            for (ScoreLineViewModel line : page.scoreLines) {
                for (BarViewModel b : line.staffLines.get(staff).bars) {
                    if (b.barColumn.barIndex == bar) {
                        // column indexes layer 1's chord views of that bar, so a column past the
                        // last chord fails here.
                        StaffColumnViewModel c = b.barLayout.getObjects().layer1.chords.get(column);
                        // x is a quarter of the way into the chord's width. y is 250 units below
                        // the bar's top and rises 25 per step, so step 4 is at 150 and step 0 at
                        // 250.
                        tap(a, page.offset.x + line.offset.x + c.x + c.width * 0.25f,
                                page.offset.y + line.offset.y + b.top + 250f - 25f * step);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no bar " + bar);
    }

    /** A finger tap at a point of the sheet (score units). */
    static void tap(MainActivity a, float x, float y) {
        // The same point is passed as start and end, so the touch has no drag.
        Offset where = new Offset(x, y);
        Sheet.touch(a, where, where, 0);
    }

    static List<Chord_499_500_501> chords(int bar, int staff) {
        return ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(bar).getBars().get(staff)
                .getLayer1().getChords();
    }

    /**
     * Idles after the click, so work the button posts runs before the caller continues.
     */
    static void click(View toolbar, int id) {
        toolbar.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void noteToolbarEntersNotesRestsAndTheirMarks() {
        MainActivity a = MainScreen.start();
        View notes = a.findViewById(R.id.bottom_notes_toolbar);
        click(notes, R.id.button_toolbar_bottom_note_eighth);
        click(notes, R.id.button_toolbar_bottom_dotted);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        // Step 3 with the sharp chosen gives F sharp, in an eighth dotted by the dotted toggle.
        tapStaff(a, 0, 0, 0, 3);
        click(a.findViewById(R.id.bottom_rests_toolbar), R.id.button_toolbar_bottom_rest_quarter);
        tapStaff(a, 0, 0, 1, 4);
        List<Chord_499_500_501> bar = chords(0, 0);
        assertEquals(DurationUnit_54.EIGHTH_DOTTED, bar.get(0).getDuration().getDurationUnit());
        assertEquals(Name_370_371_372.F_SHARP, bar.get(0).getNotes().get(0).getName());
        assertEquals(DurationUnit_54.QUARTER, bar.get(1).getDuration().getDurationUnit());
        // A rest is a chord with no notes that is flagged as added manually.
        assertTrue(bar.get(1).getNotes().isEmpty() && bar.get(1).getAddedManually());

        click(notes, R.id.button_toolbar_bottom_dotted);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        // Dotted and sharp are turned off first, so the sixteenth tapped next is plain but tied.
        click(notes, R.id.button_toolbar_bottom_note_sixteenth);
        click(notes, R.id.button_toolbar_bottom_tied);
        tapStaff(a, 0, 1, 0, 4);
        click(notes, R.id.button_toolbar_bottom_tied);
        // Grace chord is on for one tap only, and it is stored as EIGHTH_GRACE_CHORD although the
        // sixteenth was chosen.
        click(notes, R.id.button_toolbar_bottom_grace_chord);
        tapStaff(a, 0, 1, 1, 5);
        click(notes, R.id.button_toolbar_bottom_grace_chord);
        bar = chords(1, 0);
        assertEquals(Name_370_371_372.G_NATURAL, bar.get(0).getNotes().get(0).getName());
        assertTrue(bar.get(0).getNotes().get(0).getTied());
        assertEquals(DurationUnit_54.EIGHTH_GRACE_CHORD, bar.get(1).getDuration().getDurationUnit());

        click(notes, R.id.button_toolbar_bottom_tuplet);
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_tuplet_toolbar).getVisibility());
        click(notes, R.id.button_toolbar_bottom_note_eighth);
        // With the tuplet toolbar shown and an eighth chosen, the tap on bar 2 starts a tuplet.
        tapStaff(a, 0, 2, 0, 2);
        Duration_54 tuplet = chords(2, 0).get(0).getDuration();
        assertTrue(tuplet.isTuplet());
        // The new tuplet is 3 in the time of 2.
        assertEquals(3, tuplet.getTupletSignature().getTupletTopCount());
        assertEquals(2, tuplet.getTupletSignature().getTupletBottomCount());
        click(notes, R.id.button_toolbar_bottom_tuplet); // the tools as a new start has them, for the next test
        click(notes, R.id.button_toolbar_bottom_note_quarter);
    }

    @Test
    public void pianoEntersNotesAtTheCursor() {
        MainActivity a = MainScreen.start();
        a.findViewById(R.id.piano_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottom_piano_toolbar).getVisibility());
        // Eighths are chosen on the piano's own toolbar, and the keys enter at the cursor.
        click(a.findViewById(R.id.bottom_piano_toolbar), R.id.button_toolbar_bottom_piano_eighth);
        PianoView piano = a.findViewById(R.id.piano_view);
        pressKey(piano, 40, 0.9f); // E above middle C, on the white key
        pressKey(piano, 42, 0.2f); // the black key after F, spelled as the key signature (C major) spells it
        // The piano's quarter rest button adds a rest at the cursor after the two eighths, so it
        // lands on chord 2.
        click(a.findViewById(R.id.piano_control_buttons), R.id.button_piano_rest_quarter);
        List<Chord_499_500_501> bar = chords(0, 0);
        assertEquals(Name_370_371_372.E_NATURAL, bar.get(0).getNotes().get(0).getName());
        assertEquals(DurationUnit_54.EIGHTH, bar.get(0).getDuration().getDurationUnit());
        assertEquals(Name_370_371_372.F_SHARP, bar.get(1).getNotes().get(0).getName());
        assertTrue(bar.get(2).getNotes().isEmpty() && bar.get(2).getAddedManually());
        assertEquals(DurationUnit_54.QUARTER, bar.get(2).getDuration().getDurationUnit());
        click(a.findViewById(R.id.bottom_piano_toolbar), R.id.button_toolbar_bottom_piano_quarter);
        a.findViewById(R.id.piano_button).performClick(); // closing the piano leaves its tools
        assertEquals(ToolType.EDIT, EditorState2.toolType);
    }

    @Test
    public void restToolTurnsOffWithThePianoOpen() {
        MainActivity a = MainScreen.start();
        // Opens the piano, then checks that a second tap on the chosen rest tool deselects it.
        a.findViewById(R.id.piano_button).performClick();
        ShadowLooper.idleMainLooper();
        View rests = a.findViewById(R.id.bottom_rests_toolbar);
        click(rests, R.id.button_toolbar_bottom_rest_quarter);
        click(rests, R.id.button_toolbar_bottom_rest_quarter); // a second tap on the chosen rest
        assertFalse(rests.findViewById(R.id.button_toolbar_bottom_rest_quarter).isSelected());
        a.findViewById(R.id.piano_button).performClick();
        click(a.findViewById(R.id.bottom_notes_toolbar), R.id.button_toolbar_bottom_note_quarter); // the tools as a new start has them
    }

    @Test
    public void guitarEntersNotesAtTheCursor() {
        MainActivity a = MainScreen.start();
        a.findViewById(R.id.piano_button).performClick();
        a.findViewById(R.id.piano_guitar_button).performClick();
        ShadowLooper.idleMainLooper();
        GuitarView guitar = a.findViewById(R.id.guitar_view);
        assertEquals(View.VISIBLE, guitar.getVisibility());
        // Column 3 and string 0's y, less the current scroll, give the view coordinates to touch.
        // Without subtracting the scroll, the touch would land elsewhere once the fretboard is
        // scrolled.
        float x = guitar.getColumnX(3), y = guitar.getStringY(0) - guitar.gestureListener.scrollOffset;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap.
        guitar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        guitar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        Chord_499_500_501 chord = chords(0, 0).get(0); // third fret of the high E string
        assertEquals(Name_370_371_372.G_NATURAL, chord.getNotes().get(0).getName());
        // The G on the high E string's third fret is counted as 0 octaves from middle C.
        assertEquals(0, chord.getNotes().get(0).getOctavesFromMiddleC());
        // Closes the guitar and then the piano, leaving neither open.
        a.findViewById(R.id.piano_guitar_button).performClick();
        a.findViewById(R.id.piano_button).performClick();
    }

    /** A finger on piano key `key` (36 is middle C), `height` of the way down the key. */
    public static void pressKey(PianoView piano, int key, float height) {
        // x is the key's left edge from getKeyX, plus 40% of a key width, minus the scroll. y is
        // height times the view's height, so 0.9 on a 200-pixel view gives 180, low on the keys
        // where only the white key reaches.
        int width = piano.getResources().getDimensionPixelSize(R.dimen.piano_key_width);
        float x = PianoView.getKeyX(piano.keys.get(key), width) + width * 0.4f - piano.scrollState.scrollOffset;
        float y = piano.getHeight() * height;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point press and release the key. Idling afterwards
        // lets the note reach the score.
        piano.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        piano.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
