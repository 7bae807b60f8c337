/*
 * Exercises marking tools through the Sheet helper: its tap, click and touch act on the screen it
 * starts, and its static bar and chord read the model. Most tests first enter a note with the
 * starting tool, so the marking has a chord to land on. They then pick a main toolbar button and a
 * bottom option and tap that note. Sheet.reset after each test brings back a fresh score. The last
 * test skips the UI and runs ChordSymbolPlaybackBuilder directly on a one-bar model from
 * MusicBuilder.
 */
package app.edit;

import static app.edit.Sheet.at;
import static app.edit.Sheet.bar;
import static app.edit.Sheet.chord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.chords.ChordSymbolPlaybackBuilder;
import app.chords.GenerateNotesFromChordSymbolsDialog;
import app.score.layout.ScoreHelper;
import android.widget.EditText;
import android.widget.TextView;


import app.project.state.ProjectHistory;
import app.services2.AppServices;

import com.prisadex.talvavik.R;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387;
import com.prisadex.talvavik.model.ChordSymbolPlaybackKind_385_386_387;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.ConnectingObjects_469_470_471;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.OctaveLineKind_469_470_471;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import filter.DurationUtilsKt;

import java.util.ArrayList;

import java.util.concurrent.TimeUnit;

import lyrics.edit.ChordLyricsEditor;

import midiimport.MusicBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ranges.IntRange;

/** Markings added from the main screen's toolbars: pick the tool, then tap the note on the sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MarkingsTest {
    @After
    public void freshScoreForTheNextTest() {
        Sheet.reset();
    }

    /**
     * Assigned at the start of each test, and the tap and click wrappers below forward to it, so
     * it must be set before they are used.
     */
    private Sheet s;

    private void tap(int column, float xInBar, int step) {
        s.tap(column, xInBar, step);
    }

    private void click(int id) {
        s.click(id);
    }

    @Test
    public void articulationsAndExpressions() {
        s = new Sheet();
        // The starting tool enters a note at step 4 in bar 0, which the markings below then attach
        // to.
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getNotes().size());
        click(R.id.button_toolbar_main_expression);
        click(R.id.button_toolbar_bottom_articulation_1);
        tap(0, 0.3F, 4);
        // The same tap as before now marks the existing note, because a marking tool is chosen.
        assertEquals(1, chord(0, 0).getArticulations().size());
        click(R.id.button_toolbar_bottom_expression_forte);
        tap(0, 0.3F, 4);
        // Dynamics such as forte are counted on the bar's expressions, not on the chord.
        assertEquals(1, bar(0).getExpressions().size());
    }

    @Test
    public void noteheadTremoloFingerAndPedal() {
        s = new Sheet();
        tap(0, 0.3F, 4);
        click(R.id.button_toolbar_main_notehead);
        click(R.id.button_toolbar_bottom_notehead_x);
        tap(0, 0.3F, 4);
        assertEquals(NoteHeadKind_237_238.X, chord(0, 0).getNotes().get(0).getNoteHeadKind());
        click(R.id.button_toolbar_main_tremolo);
        click(R.id.button_toolbar_bottom_tremolo_1);
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getTremoloKinds().size());
        click(R.id.button_toolbar_main_finger_number);
        click(R.id.button_toolbar_bottom_finger_number_1);
        tap(0, 0.3F, 4);
        assertEquals(1, chord(0, 0).getFingerNumbers().size());
        click(R.id.button_toolbar_main_pedal);
        click(R.id.button_toolbar_bottom_pedal_pedal_down);
        tap(0, 0.3F, 4);
        // Pedal markings are also counted on the bar.
        assertEquals(1, bar(0).getPedalMarkings().size());
    }

    @Test
    public void connectingExpressions() {
        s = new Sheet();
        tap(0, 0.3F, 4);
        // Notes in bar 0 at step 4 and bar 1 at step 6 give slurs, glissandos and octave lines a
        // start and an end.
        tap(1, 0.3F, 6);
        // Fetched once before the edits, so the assertions below expect each edit to change this
        // same object.
        ConnectingObjects_469_470_471 lines = ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects();
        click(R.id.button_toolbar_main_connecting_expression);
        click(R.id.button_toolbar_bottom_slur);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(1, lines.getSlurs().size());
        click(R.id.button_toolbar_bottom_crescendo);
        // A crescendo takes one touch dragged from 0.3 to 0.9 across bar 0, not two taps.
        s.touch(at(0, 0.3F, 4), at(0, 0.9F, 4));
        assertEquals(1, lines.getDynamicChanges().size());
        click(R.id.button_toolbar_bottom_glissando);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(1, lines.getGlissandos().size());
        click(R.id.button_toolbar_bottom_octave_line);
        click(R.id.button_toolbar_bottom_octave_line_15);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(OctaveLineKind_469_470_471.O_15_MA_ALTA, lines.getOctaveLines().get(0).getOctaveLineKind());
        // Octave lines are appended, so the 22ma sits at index 1, after the 15ma.
        click(R.id.button_toolbar_bottom_octave_line_22);
        tap(0, 0.3F, 4);
        tap(1, 0.3F, 6);
        assertEquals(OctaveLineKind_469_470_471.O_22_MA_ALTA, lines.getOctaveLines().get(1).getOctaveLineKind());
        click(R.id.button_toolbar_bottom_rolled_chord);
        tap(1, 0.3F, 6);
        assertEquals(1, chord(1, 0).getRolledChordMarkings().size());
        // The rolled bar still takes taps.
        click(R.id.button_toolbar_main_notehead);
        click(R.id.button_toolbar_bottom_notehead_x);
        // Checks that after the rolled-chord marking, the notehead tool still reaches the note in
        // bar 1.
        tap(1, 0.3F, 6);
        assertEquals(NoteHeadKind_237_238.X, chord(1, 0).getNotes().get(0).getNoteHeadKind());
    }

    @Test
    public void crescendoReleaseEndsTheTouch() {
        s = new Sheet();
        tap(0, 0.3F, 4);
        click(R.id.button_toolbar_main_connecting_expression);
        click(R.id.button_toolbar_bottom_crescendo);
        s.touch(at(0, 0.3F, 4), at(0, 0.9F, 4));
        // Lets 100 ms of looper time pass after the release, so delayed work runs before the
        // checks.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, ProjectHistory.getCurrentProject().getSheetMusic().getConnectingObjects().getDynamicChanges().size());
        assertEquals(1, AppServices.transportController.mode);
    }

    /**
     * Unlike BarsAndSignaturesTest.dialog, this does not idle the looper first, so it expects the
     * preceding action to have shown its dialog already.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void textTempoAndRehearsalMark() {
        s = new Sheet();
        tap(0, 0.3F, 4);
        click(R.id.button_toolbar_main_text_expression);
        click(R.id.button_toolbar_bottom_text_expression_cresc);
        tap(0, 0.3F, 4);
        assertEquals("cresc.", bar(0).getTextExpressions().get(0).getExpressionText());
        click(R.id.button_toolbar_main_tempo);
        tap(1, 0.3F, 4);
        ((TextView) dialog().findViewById(R.id.number_selector_text)).setText("90");
        dialog().findViewById(R.id.add_tempo_point_dialog_ok_button).performClick();
        assertEquals(90, ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(1).getTempoChanges().get(0).getTempoDefinition().getTempoValue());
        click(R.id.button_toolbar_main_rehearsal_mark);
        tap(1, 0.3F, 4);
        ((EditText) dialog().findViewById(R.id.dialog_edit_text_value)).setText("A");
        dialog().findViewById(R.id.dialog_edit_text_ok_button).performClick();
        assertEquals("A", ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(1).getRehearsalMarks().get(0).getText());
    }

    @Test
    public void chordSymbolsTheirNotesAndLyrics() {
        s = new Sheet();
        click(R.id.button_toolbar_main_chord_symbol);
        tap(1, 0.3F, 4);
        // The chord-symbol tool opens an on-sheet EditText. Setting its text updates the symbol
        // directly, without a confirm step.
        EditText text = s.a.findViewById(R.id.sheet_music_edit_text);
        text.setText("C");
        assertEquals("C", bar(1).getChordSymbols().get(0).getText());
        click(R.id.button_toolbar_main_composer);
        tap(1, 0.3F, 4);
        dialog().findViewById(R.id.dialog_composer_generate_notes_from_chord_symbols).performClick();
        ShadowLooper.idleMainLooper();
        View generate = null;
        // The generate dialog is a fragment, not a Dialog, so it is found among the activity's
        // fragments. If there are several, the last match is used.
        for (Fragment f : s.a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GenerateNotesFromChordSymbolsDialog) generate = f.getView();
        }
        // Limits generation to the selected bar, then goes through the dialog's next and apply
        // steps.
        generate.findViewById(R.id.dialog_generate_notes_from_chord_symbols_selected_measure_radio_button).performClick();
        generate.findViewById(R.id.dialog_generate_notes_from_chord_symbols_next_button).performClick();
        generate.findViewById(R.id.dialog_generate_notes_from_chord_symbols_apply_button).performClick();
        ShadowLooper.idleMainLooper();
        // An eighth rest before the symbol's time, then C, E and G.
        assertEquals(3, chord(1, 1).getNotes().size());
        // Lyrics last: under Robolectric's legacy graphics a word measures NaN wide, which the next layout cannot place.
        click(R.id.button_toolbar_main_lyrics);
        tap(1, 0.3F, 4);
        // The same EditText now takes the lyric word for the chord the lyrics tool tapped.
        text.setText("la");
        assertEquals("la", ((ChordLyricsEditor) AppServices.getLyricsAdder()).getCurrentChord().getChordWords().get(0).getText());
        assertTrue(bar(1).getLayer1().getChords().contains(((ChordLyricsEditor) AppServices.getLyricsAdder()).getCurrentChord()));
    }

    /** Chords generated from a symbol off the eighth grid start at the eighth it lies in: the bar holds just its 4/4. */
    @Test
    public void chordsFromAnOffGridSymbolFillTheBar() {
        SheetMusic_499_500_501 sheet = MusicBuilder.createSheetMusic(1, 1);
        BarColumn_499_500_501 column = sheet.getBarColumns().get(0);
        // Adds a C symbol at position 20 to the only bar's first staff. The method's description
        // above says this position is off the eighth grid.
        column.getBars().get(0).getChordSymbols().add(new ChordSymbol_313_314_315(20, "C", Highlight_17.NONE));
        new ChordSymbolPlaybackBuilder().generateForBarColumn(new ArrayList<>(), sheet, 0, new IntRange(0, 0), ChordSymbolPlaybackKind_385_386_387.FULL_CHORD, ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387.EIGHTH_NOTE, 0, false);
        // Compares the time signature's value with the summed durations of layer 1, both as
        // fractions.
        assertEquals(DurationUtilsKt.timeSignatureValue(column.getTimeSignature()), ScoreHelper.sumDurations(column.getBars().get(0).getLayer1().getChords()));
    }
}
