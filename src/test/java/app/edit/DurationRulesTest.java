/*
 * Checks how bars fill as notes go in from the note toolbar: triplets, dotted values, a note
 * longer than the space left, and taps with no note tool chosen. units lists the duration units of
 * a bar's first staff. length sums that staff's durations with ScoreHelper, which gives a whole
 * count of 64ths. Toggles such as tuplet, dotted and sharp are clicked a second time after use, so
 * the toolbar goes back to its starting tools.
 */
package app.edit;

import static app.edit.NoteEntryTest.chords;
import static app.edit.NoteEntryTest.click;
import static app.edit.NoteEntryTest.tapStaff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.runtime.BarLayers;
import app.score.layout.ScoreHelper;
import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.ui.activity.MainActivity;

import app.math.Fraction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The rules note entry rests on: what a bar holds after notes, dots and tuplets go in (times in 64ths). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DurationRulesTest {
    static List<DurationUnit_54> units(int bar) {
        List<DurationUnit_54> units = new ArrayList<>();
        for (Chord_499_500_501 chord : chords(bar, 0)) {
            units.add(chord.getDuration().getDurationUnit());
        }
        return units;
    }

    /**
     * Fails unless the sum is a whole number, then returns the numerator: 64 for a full 4/4 bar
     * and 48 for 6/8.
     */
    static long length(int bar) {
        Fraction sum = ScoreHelper.sumDurations(chords(bar, 0));
        assertEquals(1, sum.getDenominator());
        return sum.getNumerator();
    }

    @Test
    public void tripletsAndDottedNotesFillTheirBars() {
        MainActivity a = MainScreen.start();
        View notes = a.findViewById(R.id.bottom_notes_toolbar);
        click(notes, R.id.button_toolbar_bottom_tuplet);
        click(notes, R.id.button_toolbar_bottom_note_eighth);
        // With the tuplet tool on, three eighth taps on chords 0 to 2 of bar 1 make one triplet
        // group.
        for (int chord = 0; chord < 3; chord++) {
            tapStaff(a, 0, 1, chord, 4);
        }
        click(notes, R.id.button_toolbar_bottom_tuplet);
        // three triplet eighths take a quarter: 16 of the bar's 64
        assertEquals(16f, BarLayers.timeAt(3, 0f, new ArrayList<>(chords(1, 0))), 0.001f);
        // The rest of the bar is filled with a quarter and a half: 16 + 16 + 32 = 64 after the
        // triplet's 16.
        assertEquals(List.of(DurationUnit_54.EIGHTH, DurationUnit_54.EIGHTH, DurationUnit_54.EIGHTH,
                DurationUnit_54.QUARTER, DurationUnit_54.HALF), units(1));
        assertEquals(64, length(1));

        View main = a.findViewById(R.id.main_toolbar_view);
        click(main, R.id.button_toolbar_main_time_signature);
        View time = a.findViewById(R.id.bottom_time_signature_toolbar);
        click(time, R.id.top_number_plus_button);
        click(time, R.id.top_number_plus_button);
        // Two top-plus clicks and one bottom-plus click turn 4/4 into 6/8.
        click(time, R.id.bottom_number_plus_button);
        tapStaff(a, 0, 2, 0, 4);
        // The time signature tapped onto bar 2 takes effect only when its dialog is applied.
        BarsAndSignaturesTest.press(BarsAndSignaturesTest.dialog(), R.id.time_signature_dialog_apply_button);
        assertEquals(48, length(2)); // the 6/8 bars hold 6/8
        click(main, R.id.button_toolbar_main_edit);
        click(notes, R.id.button_toolbar_bottom_note_quarter);
        click(notes, R.id.button_toolbar_bottom_dotted);
        tapStaff(a, 0, 2, 0, 4);
        // Two dotted quarters fill the 6/8 bar: 24 + 24 = 48. The second tap, at step 5, goes on
        // chord 1.
        tapStaff(a, 0, 2, 1, 5);
        click(notes, R.id.button_toolbar_bottom_dotted);
        assertEquals(List.of(DurationUnit_54.QUARTER_DOTTED, DurationUnit_54.QUARTER_DOTTED), units(2));
    }

    @Test
    public void aNoteLongerThanWhatIsLeftTakesTheRestItReplaces() {
        MainActivity a = MainScreen.start();
        for (int chord = 0; chord < 3; chord++) {
            tapStaff(a, 0, 0, chord, 4); // quarters
        }
        click(a.findViewById(R.id.bottom_notes_toolbar), R.id.button_toolbar_bottom_note_half);
        // Three quarters use 48 of 64, leaving 16, so the half tapped onto chord 3 becomes a
        // quarter instead of crossing the barline.
        tapStaff(a, 0, 0, 3, 5);
        click(a.findViewById(R.id.bottom_notes_toolbar), R.id.button_toolbar_bottom_note_quarter);
        assertEquals(DurationUnit_54.QUARTER, chords(0, 0).get(3).getDuration().getDurationUnit());
        // Step 5 gives A, one staff step above step 4's G.
        assertEquals(Name_370_371_372.A_NATURAL, chords(0, 0).get(3).getNotes().get(0).getName());
        assertEquals(64, length(0));
        assertEquals(List.of(DurationUnit_54.WHOLE), units(1)); // nothing spilt into the next bar
    }

    @Test
    public void withNoNoteToolATapAltersTheNoteTapped() {
        MainActivity a = MainScreen.start();
        View notes = a.findViewById(R.id.bottom_notes_toolbar);
        tapStaff(a, 0, 0, 0, 4);
        click(notes, R.id.button_toolbar_bottom_note_quarter); // the chosen quarter again: no note tool
        assertEquals(3, editor.EditorState.noteToolState);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        // With the sharp chosen and no note tool, this tap turns the existing G into G sharp. The
        // bar keeps one note on chord 0 and an empty chord 1.
        tapStaff(a, 0, 0, 0, 4);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        click(notes, R.id.button_toolbar_bottom_note_quarter);
        assertEquals(Name_370_371_372.G_SHARP, chords(0, 0).get(0).getNotes().get(0).getName());
        assertEquals(1, chords(0, 0).get(0).getNotes().size());
        assertTrue(chords(0, 0).get(1).getNotes().isEmpty());
    }

    @Test
    public void eachChordOfATripletMadeFromOneNoteIsEditedAlone() {
        MainActivity a = MainScreen.start();
        View notes = a.findViewById(R.id.bottom_notes_toolbar);
        tapStaff(a, 0, 0, 0, 4);
        click(notes, R.id.button_toolbar_bottom_note_quarter); // no note tool: a tap alters the note tapped
        click(notes, R.id.button_toolbar_bottom_tuplet);
        click(notes, R.id.button_toolbar_bottom_dotted);
        tapStaff(a, 0, 0, 0, 4); // the dotted quarter fills the triplet: three triplet eighths of the note
        click(notes, R.id.button_toolbar_bottom_tuplet);
        click(notes, R.id.button_toolbar_bottom_dotted);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        // Sharpening chord 1 changes only that triplet eighth, while chords 0 and 2 stay G
        // natural.
        tapStaff(a, 0, 0, 1, 4);
        click(notes, R.id.button_toolbar_bottom_alteration_sharp);
        click(notes, R.id.button_toolbar_bottom_note_quarter);
        assertEquals(List.of(DurationUnit_54.EIGHTH, DurationUnit_54.EIGHTH, DurationUnit_54.EIGHTH,
                DurationUnit_54.QUARTER, DurationUnit_54.HALF), units(0));
        assertEquals(Name_370_371_372.G_NATURAL, chords(0, 0).get(0).getNotes().get(0).getName());
        assertEquals(Name_370_371_372.G_SHARP, chords(0, 0).get(1).getNotes().get(0).getName());
        assertEquals(Name_370_371_372.G_NATURAL, chords(0, 0).get(2).getNotes().get(0).getName());
    }
}
