/*
 * Builds scores on a started main screen, rebuilds the page layout with
 * ProjectHistory.refreshPageLayout, and checks the resulting view models: where lines break and
 * how they stretch, chord x order, note heights, accidentals, articulations, tuplet brackets and
 * key-change spacing. Notes come in through the piano view's listener using EditorState2's
 * selected duration, while other changes go straight into the model, so each test refreshes the
 * layout before reading it. EditorState2 is static, so tests that enter notes in another duration
 * set it back to a quarter. One test reads drawn pixels through Sheet to see bar lines.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.core2.ScoreProcessor;
import app.edit.Sheet;
import app.editor.EditorState2;
import app.events.ColoredBarElement;
import app.project.state.ProjectHistory;
import app.score.viewmodel.BarColumnViewModel;
import app.score.viewmodel.BarViewModel;
import app.score.viewmodel.DrawableViewModel;
import app.score.viewmodel.DottedDuration;
import app.score.viewmodel.MeasureLayout;
import app.score.viewmodel.NoteViewModel;
import app.score.viewmodel.Offset;
import app.score.viewmodel.ScoreLineViewModel;
import app.score.viewmodel.StaffColumnViewModel;
import app.score.viewmodel.TupletViewModel;

import bravora.PitchAlteration;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.BarLineKind_233_234;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.KeySignature_17;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The page layout of the piece on the main screen: where lines break, and where notes go. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ScoreLayoutTest {
    /**
     * Gathers the score lines of every page in order, so an index counts across page breaks.
     */
    private static List<ScoreLineViewModel> lines() {
        List<ScoreLineViewModel> lines = new ArrayList<>();
        for (Object page : (ArrayList<?>) ProjectHistory.getCurrentPageLayout().pages) {
            lines.addAll(((MeasureLayout) page).scoreLines);
        }
        return lines;
    }

    @Test
    public void aLineTakesBarsUntilTheNextOneDoesNotFitAndIsStretchedToThePageWidth() {
        MainScreen.start();
        // Bars of 2/4 (an empty bar holds one rest as long as the bar) are narrow enough to share lines.
        SheetMusic_499_500_501 sheetMusic = ProjectHistory.getCurrentProject().getSheetMusic();
        for (BarColumn_499_500_501 column : sheetMusic.getBarColumns()) {
            column.setTimeSignature(new TimeSignature_17(2, 4, false, false));
            for (Bar_499_500_501 bar : column.getBars()) {
                for (Chord_499_500_501 rest : bar.getLayer1().getChords()) rest.getDuration().setDurationUnit(DurationUnit_54.HALF);
                for (Chord_499_500_501 rest : bar.getLayer2().getChords()) rest.getDuration().setDurationUnit(DurationUnit_54.HALF);
            }
        }
        // The model was changed directly, so the layout is rebuilt before it is read.
        ProjectHistory.refreshPageLayout();
        List<ScoreLineViewModel> lines = lines();
        assertTrue(lines.get(0).barColumns.size() > 1);
        // A separate processor recomputes each column's natural width, for comparison with the
        // stretched widths in the view models.
        ScoreProcessor columns = new ScoreProcessor(8);
        // Counts columns across all lines; each column must carry the next index, so no bar is
        // skipped or repeated.
        int bar = 0;
        for (int i = 0; i < lines.size(); i++) {
            ScoreLineViewModel line = lines.get(i);
            // 2000 is the page width in layout units; a line starting at offset x has the rest of
            // it.
            float available = 2000 - line.offset.x;
            float natural = 0;
            float stretched = 0;
            for (BarColumnViewModel column : line.barColumns) {
                assertEquals(bar++, column.barIndex);
                natural += columns.layoutColumn(column.barIndex, column == line.barColumns.get(0), 0, sheetMusic).width;
                stretched += column.width;
            }
            // The last line does not need to be full, so its fit and stretch checks are skipped.
            if (i == lines.size() - 1) break;
            // The line's bars fit; with the next line's first bar they would not.
            assertTrue(natural < available);
            // Here bar already indexes the next line's first column, measured as if it continued
            // this line.
            assertTrue(natural + columns.layoutColumn(bar, false, 0, sheetMusic).width >= available);
            // Within 1 unit, for float rounding in the stretch.
            assertEquals(available, stretched, 1);
        }
        // Every column of the score appeared on exactly one line.
        assertEquals(sheetMusic.getBarColumns().size(), bar);
    }

    @Test
    public void notesGoRightInTimeOrderAndHigherNotesGoUp() {
        MainActivity activity = MainScreen.start();
        EditorState2.selectedDuration = DottedDuration.EIGHTH;
        // Each call adds one chord after the last, so chords 0 to 2 are the single eighths and
        // chord 3 is the quarter chord entered below.
        for (int key : new int[] {36, 43, 40}) {
            activity.pianoView.listener.onAlterations(Arrays.asList(new PitchAlteration(key, Alteration_370_371_372.NATURAL)));
        }
        EditorState2.selectedDuration = DottedDuration.QUARTER;
        activity.pianoView.listener.onAlterations(Arrays.asList(new PitchAlteration(36, Alteration_370_371_372.NATURAL),
                new PitchAlteration(40, Alteration_370_371_372.NATURAL), new PitchAlteration(43, Alteration_370_371_372.NATURAL)));
        ProjectHistory.refreshPageLayout();
        // The first bar of the upper staff on the first line; its layer1 chords are listed in time
        // order.
        List<StaffColumnViewModel> chords = lines().get(0).staffLines.get(0).bars.get(0).barLayout.getObjects().layer1.chords;
        for (int i = 1; i < chords.size(); i++) {
            // Each chord starts at least its predecessor's width further right.
            Chord_499_500_501 previous = chords.get(i - 1).chord;
            // The minimum gap is the width the layout helper gives the previous chord, with 0
            // passed as in the layout processor call above.
            assertTrue(chords.get(i).x >= chords.get(i - 1).x + ChordLayoutHelper.chordWidth(previous, previous.getDuration(), 0, previous.getChordWords()));
        }
        // C, G and E as eighths: G sits higher (smaller y) than E, E higher than C; middle C hangs a
        // ledger line below the treble staff (staff lines 50 apart, 0 to 200).
        float c = chords.get(0).noteViewModels.get(0).offset.y;
        float g = chords.get(1).noteViewModels.get(0).offset.y;
        float e = chords.get(2).noteViewModels.get(0).offset.y;
        assertTrue(g < e && e < c);
        float top = lines().get(0).staffLines.get(0).bars.get(0).top;
        // Staff lines are 50 apart from the bar top, 0 to 200, so the first ledger line below is
        // at 250 and middle C's head is centred on it, within 5.
        assertEquals(250, c - top, 5);
        // The three notes of the chord share its x and stack by pitch.
        List<NoteViewModel> chordNotes = chords.get(3).noteViewModels;
        assertEquals(3, chordNotes.size());
        // Heads may shift sideways by up to 30 and still count as sharing the chord's x.
        for (NoteViewModel note : chordNotes) assertEquals(chordNotes.get(0).offset.x, note.offset.x, 30);
    }

    @Test
    public void barLinesShowTheirKindAndRepeatSigns() {
        // A Sheet resets to the default score and edit tool, then starts the main screen.
        Sheet sheet = new Sheet();
        List<BarColumn_499_500_501> columns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
        columns.get(0).setBarLineKind(BarLineKind_233_234.DOUBLE);
        columns.get(1).setBackwardRepeat(true);
        ProjectHistory.refreshPageLayout();
        // Bar 1 ends in two thin lines 15 apart (seen in a space of the upper staff).
        Offset end = Sheet.at(0, 1f, 3);
        assertTrue(dark(sheet.pixel(end)) && dark(sheet.pixel(new Offset(end.x - 15, end.y))));
        // The point 8 left of the edge is light, so these are two thin lines rather than one thick
        // one.
        assertFalse(dark(sheet.pixel(new Offset(end.x - 8, end.y))));
        // Bar 2 ends in a repeat sign: a thick line at the edge, and dots in the middle spaces.
        end = Sheet.at(1, 1f, 5);
        // 7.5 left of the edge lands on the thick line, 45 left on the dot.
        assertTrue(dark(sheet.pixel(new Offset(end.x - 7.5f, end.y))) && dark(sheet.pixel(new Offset(end.x - 45, end.y))));
    }

    @Test
    public void anAccidentalSitsJustLeftOfItsNote() {
        Sheet sheet = new Sheet();
        EditorState2.selectedDuration = DottedDuration.QUARTER;
        sheet.a.pianoView.listener.onAlterations(Arrays.asList(new PitchAlteration(37, Alteration_370_371_372.SHARP)));
        ProjectHistory.refreshPageLayout();
        StaffColumnViewModel chord = lines().get(0).staffLines.get(0).bars.get(0).barLayout.getObjects().layer1.chords.get(0);
        NoteViewModel sharp = chord.noteViewModels.get(0);
        // The accidental ends no further right than the notehead's x and starts less than 100 left
        // of the chord's left edge.
        assertTrue(sharp.accidental.right <= sharp.offset.x && sharp.accidental.left > chord.x - 100);
    }

    @Test
    public void articulationsOnTheStaffsBottomSideClearTheChordsLowestNote() {
        Sheet sheet = new Sheet();
        EditorState2.selectedDuration = DottedDuration.WHOLE;
        // A whole note chord (no stem) of E below middle C, under the staff, and E at its top.
        sheet.a.pianoView.listener.onAlterations(Arrays.asList(new PitchAlteration(28, Alteration_370_371_372.NATURAL),
                new PitchAlteration(52, Alteration_370_371_372.NATURAL)));
        EditorState2.selectedDuration = DottedDuration.QUARTER;
        // The articulation goes straight into the model's first chord of bar 1, hence the refresh
        // below.
        Sheet.chord(0, 0).getArticulations().add(new Articulation_262_263_264(ArticulationKind_262_263_264.ARTICULATION_12, Highlight_17.NONE));
        ProjectHistory.refreshPageLayout();
        StaffColumnViewModel chord = lines().get(0).staffLines.get(0).bars.get(0).barLayout.getObjects().layer1.chords.get(0);
        // A larger y is lower on the page, so the maximum gives the lowest note.
        float lowest = Math.max(chord.noteViewModels.get(0).offset.y, chord.noteViewModels.get(1).offset.y);
        // The articulation's top lies at or below that note.
        assertTrue(chord.articulations.get(0).drawable.top >= lowest);
    }

    @Test
    public void aTupletBracketClearsItsHighestNote() {
        Sheet sheet = new Sheet();
        EditorState2.selectedDuration = DottedDuration.EIGHTH;
        // With tuplet mode on, the three eighths entered below form the tuplet read at
        // tupletViewModels.get(0).
        EditorState2.tupletMode = true;
        for (int key : new int[] {36, 43, 52}) {
            sheet.a.pianoView.listener.onAlterations(Arrays.asList(new PitchAlteration(key, Alteration_370_371_372.NATURAL)));
        }
        EditorState2.tupletMode = false;
        EditorState2.selectedDuration = DottedDuration.QUARTER;
        ProjectHistory.refreshPageLayout();
        BarViewModel bar = lines().get(0).staffLines.get(0).bars.get(0);
        // Chord 2 is the last note entered, the high E.
        float high = bar.barLayout.getObjects().layer1.chords.get(2).noteViewModels.get(0).offset.y;
        TupletViewModel tuplet = bar.barLayout.getObjects().layer1.tupletViewModels.get(0);
        // The bracket stays 80 above the high E, clear of any articulation on it.
        assertTrue(((ColoredBarElement) tuplet.lines.get(0)).y1 <= high - 80);
    }

    @Test
    public void aKeyChangeTakesRoomOnlyForTheNaturalsAndAccidentalsItShows() {
        // The program's state is static, so the default score and tool are restored before the
        // start.
        Sheet.reset();
        MainScreen.start();
        // Two sharps, then one, in turn: each change to one sharp cancels one sharp with a natural.
        // Bars of 2/4 share lines, so most changes are not at a line start.
        List<BarColumn_499_500_501> columns = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns();
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).setTimeSignature(new TimeSignature_17(2, 4, false, false));
            for (Bar_499_500_501 bar : columns.get(i).getBars()) {
                // Even columns get two sharps, odd columns one, so every odd column is a change
                // from two sharps to one.
                bar.setKeySignature(new KeySignature_17(i % 2 == 0 ? 2 : 1));
                for (Chord_499_500_501 rest : bar.getLayer1().getChords()) rest.getDuration().setDurationUnit(DurationUnit_54.HALF);
                for (Chord_499_500_501 rest : bar.getLayer2().getChords()) rest.getDuration().setDurationUnit(DurationUnit_54.HALF);
            }
        }
        ProjectHistory.refreshPageLayout();
        int changes = 0;
        for (ScoreLineViewModel line : lines()) {
            for (BarViewModel bar : line.staffLines.get(0).bars) {
                List<DrawableViewModel> key = bar.barLayout.getObjects().keySignature.articulations;
                // Line-start bars and two-sharp bars are skipped, leaving only mid-line changes to
                // one sharp.
                if (bar.barColumn.isLineStart || bar.bar.getKeySignature().getAlternationCount() != 1) continue;
                changes++;
                // The time signature comes right after the last drawn symbol.
                assertEquals(key.get(key.size() - 1).right, bar.barColumn.timeSignatureX, 0.01);
            }
        }
        // Without this, a layout with no mid-line change would pass the loop unchecked.
        assertTrue(changes > 0);
    }

    /**
     * Only the red channel is read; under half its range counts as dark.
     */
    private static boolean dark(int color) {
        return Color.red(color) < 128;
    }
}
