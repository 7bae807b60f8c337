package com.prisadex.talvavik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.json.GsonSerializer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/**
 * The first sample piece is stored in format 31, the oldest the app reads: its saved pieces are
 * read back through the app's serializer in that format's classes, and a chord of it goes up the
 * chord upgrade steps.
 */
public class OldestFormatSampleTest {

    private static SavedPieces_31 readSample() throws Exception {
        GsonSerializer serializer = new GsonSerializer();
        String file = new String(Files.readAllBytes(Paths.get("src/main/res/raw/sample1.mwd")), StandardCharsets.UTF_8);
        MwdModel mwd = serializer.deserialize(file, JvmClassMappingKt.getKotlinClass(MwdModel.class));
        assertEquals(31, mwd.getVersion());
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(mwd.getData()).getAsJsonObject();
        String json = new String(Base64.getDecoder().decode(data.get("savedPieces").getAsString()), StandardCharsets.UTF_8);
        return serializer.deserialize(json, JvmClassMappingKt.getKotlinClass(SavedPieces_31.class));
    }

    @Test
    public void format31PiecesReadIntoTheirClasses() throws Exception {
        SheetMusic_31 waltz = readSample().getPieces().get("Waltz in A minor");

        assertEquals("Waltz in A minor", waltz.getPieceMetadata().getPieceTitle());
        assertEquals(140, waltz.getPlayback().getTempo());
        assertEquals(Instrument_31.ACOUSTIC_GRAND_PIANO, waltz.getStaffs().get(0).getInstrument());
        assertEquals(8, waltz.getBarColumns().size());
        BarColumn_18 first = waltz.getBarColumns().get(0);
        assertEquals(new TimeSignature_17(3, 4, false, false), first.getTimeSignature());
        Chord_17 chord = first.getBars().get(0).getLayer1().getChords().get(0);
        assertEquals(DurationUnit_17.QUARTER, chord.getDuration());
        assertEquals(Name_17.E_NATURAL, chord.getNotes().get(0).getName());
        assertEquals(1, chord.getNotes().get(0).getOctavesFromMiddleC());
        assertEquals(Highlight_17.NONE, chord.getHighlight());
    }

    @Test
    public void format31ChordUpgradesToFormat46() throws Exception {
        Chord_17 chord = readSample().getPieces().get("Waltz in A minor").getBarColumns().get(0).getBars().get(0)
                .getLayer1().getChords().get(0);

        Chord_46 upgraded = ChordConversionsKt.toChord_46(ChordConversionsKt.toChord_40(
                ChordConversionsKt.toChord_39(ChordConversionsKt.toChord_38(chord))));

        assertEquals(DurationUnit_17.QUARTER, upgraded.getDuration().getDurationUnit());
        assertFalse(upgraded.getDuration().isTuplet());
        assertEquals(chord.getNotes(), upgraded.getNotes());
        assertEquals(Highlight_17.NONE, upgraded.getHighlight());
    }
}
