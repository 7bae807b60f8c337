/*
 * Builds chords in old formats and runs them through the conversion functions in
 * ChordConversionsKt, checking what each step keeps or fills in. The first test chains toChord_38,
 * toChord_39, toChord_40 and toChord_46 in that order, each taking the previous step's result; the
 * second checks the step from 38 to 39 alone.
 */
package com.prisadex.talvavik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * A chord of the oldest stored format goes through each upgrade step to format 46.
 */
public class ChordUpgradeTest {

    @Test
    public void oldestChordKeepsItsNotesDurationAndHighlightUpToFormat46() {
        // The second argument is what comes out as addedManually at format 46, as the later
        // assertion of true shows.
        Chord_17 chord_17 = new Chord_17(DurationUnit_17.EIGHTH_DOTTED, true);
        Note_17 note = new Note_17(Name_17.E_FLAT, -1, true);
        chord_17.getNotes().add(note);
        // The same note sits in both the notes and highlighted lists, and both lists must keep it
        // through the chain.
        chord_17.getHighlightedNotes().add(note);
        chord_17.setHighlight(Highlight_17.TOTAL);

        Chord_46 chord_46 = ChordConversionsKt.toChord_46(ChordConversionsKt.toChord_40(
                ChordConversionsKt.toChord_39(ChordConversionsKt.toChord_38(chord_17))));

        assertEquals(DurationUnit_17.EIGHTH_DOTTED, chord_46.getDuration().getDurationUnit());
        assertFalse(chord_46.getDuration().isTuplet());
        // A chord that is not a tuplet comes out with a 1 quarter over 1 quarter signature
        // alongside isTuplet false.
        assertEquals(new TupletSignature_46(1, DurationUnit_17.QUARTER, 1, DurationUnit_17.QUARTER),
                chord_46.getDuration().getTupletSignature());
        assertEquals(true, chord_46.getAddedManually());
        assertEquals(1, chord_46.getNotes().size());
        // The single note must come back equal to the Note_17 put in at the start.
        assertEquals(note, chord_46.getNotes().get(0));
        assertEquals(1, chord_46.getHighlightedNotes().size());
        assertEquals(Highlight_17.TOTAL, chord_46.getHighlight());
        // No articulations were added to the old chord, so the list reaches format 46 empty.
        assertEquals(0, chord_46.getArticulations().size());
    }

    @Test
    public void format38ArticulationsKeepTheirKindAndStartUnhighlighted() {
        Chord_38 chord_38 = new Chord_38(DurationUnit_17.HALF, false);
        chord_38.getArticulations().add(Articulation_38.ARTICULATION_7);
        chord_38.getArticulations().add(Articulation_38.ARTICULATION_10);
        chord_38.setHighlight(Highlight_17.TOTAL);

        Chord_39 chord_39 = ChordConversionsKt.toChord_39(chord_38);

        assertEquals(2, chord_39.getArticulations().size());
        // Each format 38 articulation becomes an Articulation_39 of the same kind and highlight
        // NONE, in the same order, while the chord keeps its own TOTAL highlight.
        assertEquals(new Articulation_39(ArticulationKind_39.ARTICULATION_7, Highlight_17.NONE), chord_39.getArticulations().get(0));
        assertEquals(new Articulation_39(ArticulationKind_39.ARTICULATION_10, Highlight_17.NONE), chord_39.getArticulations().get(1));
        assertEquals(Highlight_17.TOTAL, chord_39.getHighlight());
        assertEquals(DurationUnit_17.HALF, chord_39.getDuration());
    }
}
