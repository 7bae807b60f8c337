/*
 * Converts a chord step by step from the _17 form through _38, _39 and _40 to _46, each function
 * taking the form the one before it returns. A caller holding an old chord chains the calls in
 * order, as in toChord_46(toChord_40(toChord_39(toChord_38(c)))). Duration, manual flag, notes and
 * highlights carry over at every step. toChord_39 rebuilds the articulations, and toChord_46 wraps
 * the old duration in a Duration_46.
 */
package com.prisadex.talvavik.model;

import java.util.ArrayList;

import collections.CollectionCopy;

import runtime.NullChecks;

public final class ChordConversionsKt {
    public static final Chord_38 toChord_38(Chord_17 chord_17) {
        NullChecks.checkParameterNotNull(chord_17, "<this>");
        Chord_38 chord_38 = new Chord_38(chord_17.getDuration(), chord_17.getAddedManually());
        // Notes are appended to the list the new chord's getNotes returns instead of being passed
        // to its constructor.
        chord_38.getNotes().addAll(chord_17.getNotes());
        chord_38.setHighlightedNotes(chord_17.getHighlightedNotes());
        chord_38.setHighlight(chord_17.getHighlight());
        return chord_38;
    }

    public static final Chord_39 toChord_39(Chord_38 chord_38) {
        NullChecks.checkParameterNotNull(chord_38, "<this>");
        Chord_39 chord_39 = new Chord_39(chord_38.getDuration(), chord_38.getAddedManually());
        chord_39.getNotes().addAll(chord_38.getNotes());
        chord_39.setHighlightedNotes(chord_38.getHighlightedNotes());
        chord_39.setHighlight(chord_38.getHighlight());
        ArrayList articulations = chord_39.getArticulations();
        Iterable articulations2 = chord_38.getArticulations();
        // The list is sized from the source's hint. An empty source adds no articulations.
        ArrayList list = new ArrayList<>(CollectionCopy.sizeHint(articulations2));
        for (Articulation_38 articulation_38 : (Iterable<Articulation_38> ) articulations2) {
            // Each articulation kind goes through its own converter, and every converted
            // articulation starts with Highlight_17.NONE.
            list.add(new Articulation_39(ArticulationConversionsKt.toArticulationKind_39(articulation_38), Highlight_17.NONE));
        }
        articulations.addAll(list);
        return chord_39;
    }

    public static final Chord_40 toChord_40(Chord_39 chord_39) {
        NullChecks.checkParameterNotNull(chord_39, "<this>");
        // The note and articulation collections go to the constructor exactly as the getters
        // return them.
        return new Chord_40(chord_39.getDuration(), chord_39.getAddedManually(), chord_39.getNotes(), chord_39.getArticulations(), chord_39.getHighlightedNotes(), chord_39.getHighlight());
    }

    public static final Chord_46 toChord_46(Chord_40 chord_40) {
        NullChecks.checkParameterNotNull(chord_40, "<this>");
        // The old duration becomes the unit of a non-tuplet Duration_46 whose tuplet signature is
        // a 1 QUARTER to 1 QUARTER ratio.
        return new Chord_46(new Duration_46(chord_40.getDuration(), false, new TupletSignature_46(1, DurationUnit_17.QUARTER, 1, DurationUnit_17.QUARTER)), chord_40.getAddedManually(), chord_40.getNotes(), chord_40.getArticulations(), chord_40.getHighlightedNotes(), chord_40.getHighlight());
    }
}
