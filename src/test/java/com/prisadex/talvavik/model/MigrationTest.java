/*
 * Checks the file format both ways. readStored decodes the raw sample by hand, through base64 and
 * Gson layers, into format 31 classes, so the piece the app opens and migrates can be compared
 * chord by chord with what the file holds. pieces fills every kind of field of the current data
 * model once; the second test converts it to the model, saves it through PieceRepository and loads
 * it back. concat joins a bar's two layers so chords from both are compared in one pass. Both
 * tests start the main screen first, resetting statics that other tests change.
 */
package com.prisadex.talvavik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.json.GsonSerializer;
import app.pieces.SamplePiece;
import app.project.state.ProjectHistory;
import app.services2.AppServices;

import com.prisadex.talvavik.MainScreen;
import com.prisadex.talvavik.ui.activity.MainActivity;
import com.prisadex.talvavik.model.datamodel.SavedPiecesDataModelConversionsKt;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The file format: the first sample piece is stored in format 31, the oldest the app reads; opened
 * from the main screen, it goes up every format to the current one and keeps all its notes. Pieces
 * saved by the app come back as they were.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MigrationTest {

    /** The sample as stored: format 31's own classes, read straight from the file. */
    private static SheetMusic_31 readStored() throws Exception {
        GsonSerializer serializer = new GsonSerializer();
        // The file is MIME base64, which allows line breaks, around UTF-8 JSON; the decoded text
        // is the outer MwdModel.
        String file = new String(Base64.getMimeDecoder().decode(Files.readAllBytes(Paths.get("src/main/res/raw/sample1.mwd"))), StandardCharsets.UTF_8);
        MwdModel mwd = serializer.deserialize(file, JvmClassMappingKt.getKotlinClass(MwdModel.class));
        // The outer version must be 31, the format the classes used below read.
        assertEquals(31, mwd.getVersion());
        // The outer data field is JSON again, and its savedPieces field is plain base64 of a
        // further JSON document.
        MwdFileModel_292_293_294 data = serializer.deserialize(mwd.getData(),
                JvmClassMappingKt.getKotlinClass(MwdFileModel_292_293_294.class));
        String json = new String(Base64.getDecoder().decode(data.getSavedPieces()), StandardCharsets.UTF_8);
        // The piece is picked by its title key; a missing key gives null and fails the test at its
        // first use.
        return serializer.deserialize(json, JvmClassMappingKt.getKotlinClass(SavedPieces_31.class))
                .getPieces().get("Waltz in A minor");
    }

    private static <T> ArrayList<T> list(T... items) {
        // Copied into a new ArrayList so the result can grow, unlike the fixed-size view from
        // Arrays.asList.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A piece with something of every kind the current format keeps, as its data model. */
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
        // The same tempo object serves both the playback and the column's tempo point.
        TempoDefinitionDataModel_457_458_459 tempo = new TempoDefinitionDataModel_457_458_459(96, DurationUnitDataModel_54.HALF_DOTTED);
        BarColumnDataModel_499_500_501 column = new BarColumnDataModel_499_500_501(0, new TimeSignatureDataModel_17(6, 8, 0, 0), 1, 0, 1,
                BarLineKindDataModel_233_234.DOUBLE, list(bar), list(), list(new TempoPointDataModel_457_458_459(4, tempo)),
                new LineBreakDataModel_249_250(LineBreakKindDataModel_249_250.PAGE_BREAK, HighlightDataModel_17.NONE), 11L,
                list(new RehearsalMarkDataModel_466_467_468("A", HighlightDataModel_17.NONE)));
        StaffDataModel_412_413_414 staff = new StaffDataModel_412_413_414(InstrumentDataModel_31.values()[1], 1, 0, 80, 0, 1, 64,
                new StaffTranspositionDataModel_412_413_414(1, NameDataModel_370_371_372.B_FLAT, -1));
        SheetMusicDataModel_499_500_501 sheetMusic = new SheetMusicDataModel_499_500_501(list(column),
                new ConnectingObjectsDataModel_469_470_471(list(), list(), list(), list(), list()), list(staff),
                new AudioStaffDataModel_292_293_294(list()));
        ProjectDataModel_499_500_501 project = new ProjectDataModel_499_500_501(
                new PlaybackDataModel_457_458_459(tempo, ReverbKindDataModel_289_290_291.HALL, 440),
                new PieceMetadataDataModel_87("Title", "Subtitle", "Composer"), sheetMusic,
                new UIDataModel_445_446_447(new UITempoSettingsDataModel_141(1, 0, "Allegro"), PageStyleDataModel_92.HORIZONTAL, 1, 0,
                        new SheetMusicLayoutDataModel_445_446_447(2, 3)),
                0);
        // LinkedHashMap keeps insertion order, second then sample then first, which the final key
        // order check relies on.
        LinkedHashMap<String, ProjectDataModel_499_500_501> map = new LinkedHashMap<>();
        map.put("second", project);
        // Differs from project only in its last field, 1 instead of 0; this is the entry the test
        // drops before comparing, since loading leaves it out.
        map.put("sample", project.copy(project.getA(), project.getB(), project.getC(), project.getD(), 1));
        // Differs only in metadata, so swapping entries on load would break the equality check.
        map.put("first", project.copy(project.getA(), new PieceMetadataDataModel_87("Other", "", ""), project.getC(), project.getD(), 0));
        SettingsDataModel_385_386_387 settings = new SettingsDataModel_385_386_387(PlaybackKindDataModel_110.FROM_SCORE_START, 1,
                DarkModeKindDataModel_124.DARK_MODE_ON, NoteNameKindDataModel_133.DO_RE_MI, ThemeDataModel_271_272_273.THEME_3,
                new ChordSymbolPlaybackDataModel_385_386_387(1, ChordSymbolPlaybackKindDataModel_385_386_387.ALBERTI,
                        ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387.SIXTEENTH_NOTE, InstrumentDataModel_31.values()[2], 0));
        return new SavedPiecesDataModel_499_500_501(map, settings);
    }

    private static <T> List<T> concat(List<T> layer1, List<T> layer2) {
        // Copies layer 1 so appending layer 2 leaves the bar's own list unchanged.
        List<T> chords = new ArrayList<>(layer1);
        chords.addAll(layer2);
        return chords;
    }

    @Test
    public void oldestSampleOpensMigratedWithAllItsNotes() throws Exception {
        MainActivity a = MainScreen.start();
        // As My scores' first sample does: open it, then show it on the sheet.
        AppServices.undoManager.openPiece(SamplePiece.CHOPIN_WALTZ_IN_A_MINOR);
        a.reload();
        Project_499_500_501 project = ProjectHistory.getCurrentProject();
        // Read from the file itself, so the comparison does not depend on anything the app holds
        // in memory.
        SheetMusic_31 stored = readStored();

        assertTrue(project.isSample());
        assertEquals("Waltz in A minor", project.getPieceMetadata().getPieceTitle());
        // The tempo from format 31 must survive every upgrade step.
        assertEquals(stored.getPlayback().getTempo(), project.getPlayback().getTempoDefinition().getTempoValue());
        assertEquals(stored.getBarColumns().size(), project.getSheetMusic().getBarColumns().size());
        List<String> before = new ArrayList<>();
        for (BarColumn_18 column : stored.getBarColumns()) {
            for (Bar_18 bar : column.getBars()) {
                for (Chord_17 chord : concat(bar.getLayer1().getChords(), bar.getLayer2().getChords())) {
                    // Each chord becomes one line of time signature, clef, key signature, duration
                    // and notes, so the two lists match only if order and content both do.
                    before.add(column.getTimeSignature() + " " + bar.getClef() + " " + bar.getKeySignature() + " "
                            + chord.getDuration() + " " + chord.getNotes());
                }
            }
        }
        List<String> after = new ArrayList<>();
        for (BarColumn_499_500_501 column : project.getSheetMusic().getBarColumns()) {
            for (Bar_499_500_501 bar : column.getBars()) {
                for (Chord_499_500_501 chord : concat(bar.getLayer1().getChords(), bar.getLayer2().getChords())) {
                    // No stored chord is a tuplet, so none may come out as one.
                    assertFalse(chord.getDuration().isTuplet());
                    StringBuilder notes = new StringBuilder("[");
                    for (Note_370_371_372 note : chord.getNotes()) {
                        // Each migrated note is rebuilt as a Note_17 by the shared enum constant
                        // name so its text matches format 31's; the separator goes in only once
                        // the builder holds more than "[", so [a, b] for two notes.
                        notes.append(notes.length() > 1 ? ", " : "").append(new Note_17(Name_17.valueOf(note.getName().name()),
                                note.getOctavesFromMiddleC(), note.getTied()));
                    }
                    // The duration unit is taken from the migrated duration object so the text
                    // lines up with format 31's plain duration.
                    after.add(column.getTimeSignature() + " " + bar.getClef() + " " + bar.getKeySignature() + " " + chord.getDuration().getDurationUnit() + " " + notes + "]");
                }
            }
        }
        // Guards that the lines really hold notes by checking the first chord; on failure the
        // message shows that line.
        assertTrue(before.get(0), before.get(0).endsWith(" QUARTER [Note_17(name=E_NATURAL, octavesFromMiddleC=1, tied=false)]"));
        assertEquals(before, after);
    }

    /** Saved pieces are kept in the current format's data model and read back as they were, samples left out. */
    @Test
    public void savedPiecesLoadBackAsTheyWereSaved() {
        SavedPieces_499_500_501 written = SavedPiecesDataModelConversionsKt.toModel(pieces());

        MainScreen.start();
        // Saving and loading go through two separate repository instances.
        new app.pieces.PieceRepository(10).saveSavedPieces(written);
        SavedPieces_499_500_501 read = new app.pieces.PieceRepository(10).loadSavedPieces();

        // The load returns a new object, not the one that was saved.
        assertNotSame(written, read);
        // Removed from the written side because loading leaves samples out; all else must then be
        // equal.
        written.getPieces().remove("sample");
        assertEquals(written, read);
        // Key order must survive save and load, with the dropped sample missing between the other
        // two.
        assertEquals(Arrays.asList("second", "first"), new ArrayList<>(read.getPieces().keySet()));
        // Enum constants are kept by their lower-case names.
        assertTrue(AppServices.getSharedPreferencesHelper().getStatus().contains("\"articulation_11\""));
    }
}
