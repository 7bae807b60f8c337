package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.prisadex.talvavik.model.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/**
 * Saves the stored pieces of the current format through the app's serializer and reads them back.
 */
public class GsonSerializerRoundTripTest {

    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static SavedPiecesDataModel_499_500_501 pieces() {
        DurationDataModel_54 quarter = new DurationDataModel_54(DurationUnitDataModel_54.QUARTER, 0, null);
        NoteDataModel_370_371_372 note = new NoteDataModel_370_371_372(NameDataModel_370_371_372.F_SHARP, 1, 0, 100,
                NoteHeadKindDataModel_237_238.values()[0], 0);
        ChordDataModel_499_500_501 chord = new ChordDataModel_499_500_501(7L, quarter, 1, list(note),
                list(new ArticulationDataModel_262_263_264(ArticulationKindDataModel_262_263_264.ARTICULATION_11, HighlightDataModel_17.NONE)),
                list(new ChordWordDataModel_64("la", HighlightDataModel_17.TOTAL)), list(), HighlightDataModel_17.NONE,
                ChordBeamKindDataModel_128.AUTO_UNASSIGNED, list(), ChordLineDirectionKindDataModel_247_248.DOWN, list(),
                list(TremoloKindDataModel_499_500_501.TREMOLO_2));
        BarDataModel_499_500_501 bar = new BarDataModel_499_500_501(3L, new LayerDataModel_499_500_501(list(chord)),
                new LayerDataModel_499_500_501(list()), ClefDataModel_167.values()[0], -2, list(), list(), list(),
                BarRepeatDataModel_346_347_348.ONE_BAR, list());
        TempoDefinitionDataModel_457_458_459 tempo = new TempoDefinitionDataModel_457_458_459(96, DurationUnitDataModel_54.HALF_DOTTED);
        BarColumnDataModel_499_500_501 column = new BarColumnDataModel_499_500_501(0, new TimeSignatureDataModel_17(6, 8, 0, 0), 1, 0, 1,
                BarLineKindDataModel_233_234.DOUBLE, list(bar), list(), list(new TempoPointDataModel_457_458_459(4, tempo)),
                new LineBreakDataModel_249_250(LineBreakKindDataModel_249_250.PAGE_BREAK, HighlightDataModel_17.NONE), 11L,
                list(new RehearsalMarkDataModel_466_467_468("A", HighlightDataModel_17.NONE)));
        StaffDataModel_412_413_414 staff = new StaffDataModel_412_413_414(InstrumentDataModel_31.values()[1], 1, 0, 80, 0, 1, 64,
                new StaffTranspositionDataModel_412_413_414(-1, NameDataModel_370_371_372.B_FLAT, 0));
        SheetMusicDataModel_499_500_501 sheetMusic = new SheetMusicDataModel_499_500_501(list(column),
                new ConnectingObjectsDataModel_469_470_471(list(), list(), list(), list(), list()), list(staff),
                new AudioStaffDataModel_292_293_294(list()));
        ProjectDataModel_499_500_501 project = new ProjectDataModel_499_500_501(
                new PlaybackDataModel_457_458_459(tempo, ReverbKindDataModel_289_290_291.HALL, 440),
                new PieceMetadataDataModel_87("Title", "Subtitle", "Composer"), sheetMusic,
                new UIDataModel_445_446_447(new UITempoSettingsDataModel_141(1, 0, "Allegro"), PageStyleDataModel_92.HORIZONTAL, 1, 0,
                        new SheetMusicLayoutDataModel_445_446_447(2, 3)),
                0);
        LinkedHashMap<String, ProjectDataModel_499_500_501> map = new LinkedHashMap<>();
        map.put("second", project);
        map.put("first", project.copy(project.getA(), new PieceMetadataDataModel_87("Other", "", ""), project.getC(), project.getD(), 1));
        SettingsDataModel_385_386_387 settings = new SettingsDataModel_385_386_387(PlaybackKindDataModel_110.FROM_SCORE_START, 1,
                DarkModeKindDataModel_124.DARK_MODE_ON, NoteNameKindDataModel_133.DO_RE_MI, ThemeDataModel_271_272_273.THEME_3,
                new ChordSymbolPlaybackDataModel_385_386_387(1, ChordSymbolPlaybackKindDataModel_385_386_387.ALBERTI,
                        ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.SIXTEENTH_NOTE, InstrumentDataModel_31.values()[2], 0));
        return new SavedPiecesDataModel_499_500_501(map, settings);
    }

    @Test
    public void savedPiecesReadBackEqualToWhatWasWritten() {
        GsonSerializer serializer = new GsonSerializer();
        SavedPiecesDataModel_499_500_501 written = pieces();

        String json = serializer.serialize(written);
        SavedPiecesDataModel_499_500_501 read = serializer.deserialize(json,
                JvmClassMappingKt.getKotlinClass(SavedPiecesDataModel_499_500_501.class));

        assertNotSame(written, read);
        assertEquals(written, read);
        // Pieces keep their order, and enum constants are written by their lower-case names.
        assertEquals(Arrays.asList("second", "first"), new ArrayList<>(read.getA().keySet()));
        assertTrue(json, json.contains("\"articulation_11\""));
        assertEquals(written, serializer.deserialize(json.replace("\"articulation_11\"", "\"ARTICULATION_11\""),
                JvmClassMappingKt.getKotlinClass(SavedPiecesDataModel_499_500_501.class)));
    }
}
