package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor.EditorState2;
import app.project.state.ProjectHistory;
import app.score.viewmodel.Offset2D;
import app.services2.AppServices;
import app.timing.TimeCache;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.ChordSymbolPlayback_385_386_387;
import com.prisadex.talvavik.model.ChordSymbol_313_314_315;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.PedalMarkingKind_255_256;
import com.prisadex.talvavik.model.PedalMarking_255_256;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Staff_412_413_414;
import com.prisadex.talvavik.model.TempoChange_457_458_459;
import com.prisadex.talvavik.model.TempoDefinition_457_458_459;
import com.prisadex.talvavik.model.ValuesModel;

import midiimport.MusicBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import timeline.model.TrackEvent;
import timeline.model.TrackSegment;

/** The events playback builds from the score: order and times across a repeat and a tempo change. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PlaybackEventsTest {
    /**
     * The current piece becomes one staff of four 4/4 bars at 120 (tests share the program's
     * state), shown from its start, with a whole note C in each of the first bars.
     */
    public static SheetMusic_499_500_501 notesInBars(int bars) {
        SheetMusic_499_500_501 sheet = ProjectHistory.getCurrentProject().getSheetMusic();
        if (savedColumns == null) {
            savedColumns = new ArrayList<>(sheet.getBarColumns());
            savedStaffs = new ArrayList<>(sheet.getStaffs());
        }
        SheetMusic_499_500_501 fresh = MusicBuilder.createSheetMusic(1, 4);
        sheet.getBarColumns().clear();
        sheet.getBarColumns().addAll(fresh.getBarColumns());
        sheet.getStaffs().clear();
        sheet.getStaffs().addAll(fresh.getStaffs());
        ProjectHistory.getCurrentProject().getPlayback().setTempoDefinition(new TempoDefinition_457_458_459(120, DurationUnit_54.QUARTER));
        // Playback starts at the first bar in view: the sheet is shown from its start.
        ValuesModel.INSTANCE.setCameraPosition(new Offset2D(0f, 0f));
        EditorState2.selectionMarks.first = null;
        EditorState2.selectionMarks.second = null;
        for (int i = 0; i < bars; i++) {
            sheet.getBarColumns().get(i).getBars().get(0).getLayer1().getChords().get(0).getNotes()
                    .add(new Note_370_371_372(Name_370_371_372.C_NATURAL, 0, false, 90, NoteHeadKind_237_238.REGULAR, false));
        }
        ProjectHistory.refreshPageLayout();
        return sheet;
    }

    private static List<BarColumn_499_500_501> savedColumns;
    private static List<Staff_412_413_414> savedStaffs;

    /** The piece goes back to what it was before notesInBars, for the tests that come after. */
    @After
    public void restorePiece() {
        if (savedColumns != null) {
            SheetMusic_499_500_501 sheet = ProjectHistory.getCurrentProject().getSheetMusic();
            sheet.getBarColumns().clear();
            sheet.getBarColumns().addAll(savedColumns);
            sheet.getStaffs().clear();
            sheet.getStaffs().addAll(savedStaffs);
            sheet.getAudioStaff().getAudioParts().clear();
            ProjectHistory.refreshPageLayout();
            savedColumns = null;
        }
        EditorState2.selectionMarks.first = null;
        EditorState2.selectionMarks.second = null;
    }

    /** As the play button does: a fresh timeline, times converted anew (start's resetCache). */
    static TrackSegment build() {
        AppServices.layoutCalculator.cache.timeConverter = new TimeCache(6);
        return AppServices.layoutCalculator.cache.buildPlaybackEvents(AppServices.selectionController.buildPlaybackForSolo(), false);
    }

    static List<Long> ticks(TrackSegment segment, Class<?> kind) {
        List<Long> ticks = new ArrayList<>();
        for (TrackEvent e : segment.events) {
            if (kind.isInstance(e)) {
                ticks.add(e.tick);
            }
        }
        Collections.sort(ticks);
        return ticks;
    }

    /** Each note starts up to 10 ms late (the builder's random spread). */
    static void assertNear(long[] expected, List<Long> ticks) {
        assertEquals(expected.length, ticks.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(ticks.get(i) + " vs " + expected[i], ticks.get(i) >= expected[i] && ticks.get(i) < expected[i] + 10);
        }
    }

    @Test
    public void repeatAndTempoChange() {
        MainScreen.start();
        SheetMusic_499_500_501 sheet = notesInBars(2);
        // Bar 2 (tempo 240) ends with a repeat back to bar 1 (the piece's tempo, 120): whole notes.
        BarColumn_499_500_501 second = sheet.getBarColumns().get(1);
        second.setBackwardRepeat(true);
        second.getTempoChanges().add(new TempoChange_457_458_459(new TempoDefinition_457_458_459(240, DurationUnit_54.QUARTER), Highlight_17.NONE));
        TrackSegment segment = build();
        assertNear(new long[] {0, 2000, 3000, 5000}, ticks(segment, TrackEvent.NoteEvent.class));
        assertEquals(Arrays.asList(0L, 2000L, 3000L, 5000L), ticks(segment, TrackEvent.BarEvent.class));
        // Playback ends with the last note, 30 ms early.
        assertEquals(5970, segment.endTick);
    }

    @Test
    public void loopPedalAndMetronome() {
        MainScreen.start();
        SheetMusic_499_500_501 sheet = notesInBars(3);
        sheet.getBarColumns().get(0).getBars().get(0).getPedalMarkings().add(new PedalMarking_255_256(16, PedalMarkingKind_255_256.PEDAL_DOWN, Highlight_17.NONE));
        sheet.getBarColumns().get(0).getBars().get(0).getPedalMarkings().add(new PedalMarking_255_256(48, PedalMarkingKind_255_256.PEDAL_UP, Highlight_17.NONE));
        // The playback loop runs over bars 1 and 2: at the end of bar 2 playback goes back to bar 1.
        EditorState2.selectionMarks.first = 0;
        EditorState2.selectionMarks.second = 1;
        TrackSegment segment = build();
        TrackEvent.Volume loop = null;
        List<Boolean> pedal = new ArrayList<>();
        for (TrackEvent e : segment.events) {
            if (e instanceof TrackEvent.Volume) loop = (TrackEvent.Volume) e;
            if (e instanceof TrackEvent.Accent) pedal.add(((TrackEvent.Accent) e).accented);
        }
        assertEquals(3969, loop.tick);
        assertEquals(0, loop.level);
        assertEquals(Arrays.asList(500L, 1500L), ticks(segment, TrackEvent.Accent.class));
        assertEquals(Arrays.asList(true, false), pedal);
        // The metronome clicks on every beat: four a bar.
        assertEquals(Arrays.asList(0L, 500L, 1000L, 1500L, 2000L), ticks(segment, TrackEvent.Marker.class).subList(0, 5));
    }

    /** The events of a piece whose first bar holds one chord symbol, built with chord symbols played. */
    static TrackSegment buildWithChordSymbol(int time, String text) {
        MainScreen.start();
        SheetMusic_499_500_501 sheet = notesInBars(0);
        sheet.getBarColumns().get(0).getBars().get(0).getChordSymbols().add(new ChordSymbol_313_314_315(time, text, Highlight_17.NONE));
        ChordSymbolPlayback_385_386_387 settings = AppServices.cacheManager.loadSavedPieces().getSettings().getChordSymbolPlayback();
        boolean played = settings.getPlayChordSymbols();
        settings.setPlayChordSymbols(true);
        try {
            return build();
        } finally {
            settings.setPlayChordSymbols(played);
        }
    }

    /** With chord symbols played, a "C" symbol sounds C, E and G on an added staff for its bar. */
    @Test
    public void chordSymbolsPlay() {
        TrackSegment segment = buildWithChordSymbol(0, "C");
        List<Name_370_371_372> names = new ArrayList<>();
        for (TrackEvent e : segment.events) {
            if (e instanceof TrackEvent.NoteEvent) {
                assertTrue(e.tick < 10);
                assertEquals(1, ((TrackEvent.NoteEvent) e).voice);
                names.add(((TrackEvent.NoteEvent) e).note.getName());
            }
        }
        assertEquals(Arrays.asList(Name_370_371_372.C_NATURAL, Name_370_371_372.E_NATURAL, Name_370_371_372.G_NATURAL), names);
    }

    /** A "Faug" symbol off the eighth grid sounds F, A and C sharp from the eighth it lies in. */
    @Test
    public void augmentedChordSymbolOffTheGrid() {
        TrackSegment segment = buildWithChordSymbol(20, "Faug");
        List<Name_370_371_372> names = new ArrayList<>();
        for (TrackEvent e : segment.events) {
            if (e instanceof TrackEvent.NoteEvent) {
                names.add(((TrackEvent.NoteEvent) e).note.getName());
            }
        }
        assertEquals(Arrays.asList(Name_370_371_372.F_NATURAL, Name_370_371_372.A_NATURAL, Name_370_371_372.C_SHARP), names);
        assertNear(new long[] {500, 500, 500}, ticks(segment, TrackEvent.NoteEvent.class));
    }
}
