/*
 * Upgrades a layer of chords one model generation at a time. Each static function takes a layer of
 * one generation, rebuilds every chord in iteration order as the next generation's chord, and
 * wraps the list in the next layer type. Fields present on both sides are carried over, and fields
 * new to the target start at a fixed default: a fresh id, an empty list, or an AUTO_UNASSIGNED
 * kind. Nested values are handed to NoteConversionsKt, DurationConversionsKt,
 * ArticulationConversionsKt or ChordConversionsKt. Each function accepts exactly the previous
 * one's output, so a Layer_40 reaches Layer_499_500_501 through toLayer_46, then toLayer_53, and
 * onward in type order; the class keeps no fields of its own.
 */
package com.prisadex.talvavik.model;

import androidx.lifecycle.i0_2;

import app.score.layout.ScoreHelper;

import java.util.ArrayList;
import java.util.LinkedList;

import collections.CollectionCopy;

public final class LayerConversionsKt {

    /**
     * This is the only step here that creates chord ids; every later step copies getChordId()
     * through unchanged. An empty layer yields an empty Layer_53, and a null receiver fails at
     * getChords().
     */
    public static final Layer_53 toLayer_53(Layer_46 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_53> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_46 chord : (Iterable<Chord_46>) chords) {
            // each converted chord gets a freshly generated id
            list.add(new Chord_53(ScoreHelper.newChordId(), chord.getDuration(), chord.getAddedManually(),
                    chord.getNotes(), chord.getArticulations(), chord.getHighlightedNotes(), chord.getHighlight()));
        }
        // Up to toLayer_128, each result is stored through ModelConversionsUtilsKt.toLinkedList,
        // and the layer is built from that LinkedList.
        LinkedList linkedList = ModelConversionsUtilsKt.toLinkedList(list);
        return new Layer_53(linkedList);
    }

    /**
     * Only the duration changes, through DurationConversionsKt.toDuration_54. The id, flags,
     * notes, articulations and highlight are passed on as their getters return them.
     */
    public static final Layer_54 toLayer_54(Layer_53 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_54> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_53 chord : (Iterable<Chord_53>) chords) {
            list.add(new Chord_54(chord.getChordId(), DurationConversionsKt.toDuration_54(chord.getDuration()),
                    chord.getAddedManually(), chord.getNotes(), chord.getArticulations(),
                    chord.getHighlightedNotes(), chord.getHighlight()));
        }
        LinkedList linkedList = ModelConversionsUtilsKt.toLinkedList(list);
        return new Layer_54(linkedList);
    }


    public static final Layer_64 toLayer_64(Layer_54 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_64> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_54 chord : (Iterable<Chord_54>) chords) {
            // The empty ArrayList in sixth position is the slot that toLayer_128 reads back as
            // getChordWords(), so every upgraded chord starts with no chord words. A new list is
            // created per chord, so no two chords receive the same list instance.
            list.add(new Chord_64(chord.getChordId(), chord.getDuration(), chord.getAddedManually(),
                    chord.getNotes(), chord.getArticulations(), new ArrayList<>(), chord.getHighlightedNotes(),
                    chord.getHighlight()));
        }
        LinkedList linkedList = ModelConversionsUtilsKt.toLinkedList(list);
        return new Layer_64(linkedList);
    }

    public static final Layer_128 toLayer_128(Layer_64 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_128> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_64 chord : (Iterable<Chord_64>) chords) {
            // Every chord gets ChordBeamKind_128.AUTO_UNASSIGNED, whatever its notes. Later steps
            // copy getBeamKind() unchanged, so this is the origin of every upgraded chord's beam
            // kind.
            list.add(new Chord_128(chord.getChordId(), chord.getDuration(), chord.getAddedManually(),
                    chord.getNotes(), chord.getArticulations(), chord.getChordWords(), chord.getHighlightedNotes(),
                    chord.getHighlight(), ChordBeamKind_128.AUTO_UNASSIGNED));
        }
        LinkedList linkedList = ModelConversionsUtilsKt.toLinkedList(list);
        return new Layer_128(linkedList);
    }

    /**
     * This is the first step that converts notes. Notes and highlighted notes are mapped one by
     * one through NoteConversionsKt.toNote_142, keeping their source order. Duration,
     * articulations, chord words, highlight and beam kind are carried over as read.
     */
    public static final Layer_142 toLayer_142(Layer_128 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_142> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_128 chord : (Iterable<Chord_128>) chords) {
            ChordId_53 chordId = chord.getChordId();
            Duration_54 duration = chord.getDuration();
            boolean addedManually = chord.getAddedManually();
            Iterable notes = chord.getNotes();
            ArrayList<Note_142> convertedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(notes));
            for (Note_17 note : (Iterable<Note_17>) notes) {
                convertedNotes.add(NoteConversionsKt.toNote_142(note));
            }
            ArrayList noteList = i0_2.q(convertedNotes);
            ArrayList<Articulation_39> articulations = chord.getArticulations();
            ArrayList<ChordWord_64> chordWords = chord.getChordWords();
            Iterable highlightedNotes = chord.getHighlightedNotes();
            ArrayList<Note_142> convertedHighlightedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(highlightedNotes));
            // Highlighted notes are converted in a separate pass. A note present in both lists
            // therefore goes through toNote_142 twice, once per list.
            for (Note_17 note : (Iterable<Note_17>) highlightedNotes) {
                convertedHighlightedNotes.add(NoteConversionsKt.toNote_142(note));
            }
            ArrayList highlightedNoteList = i0_2.q(convertedHighlightedNotes);
            Highlight_17 highlight = chord.getHighlight();
            ChordBeamKind_128 beamKind = chord.getBeamKind();
            list.add(new Chord_142(chordId, duration, addedManually, noteList, articulations, chordWords,
                    highlightedNoteList, highlight, beamKind));
        }
        // From here on, the chord list passes through i0_2.q and the layer is built from an
        // ArrayList. Earlier steps built it from a LinkedList.
        ArrayList chordList = i0_2.q(list);
        return new Layer_142(chordList);
    }

    /**
     * Has the same shape as toLayer_142, with NoteConversionsKt.toNote_237_238 applied to both
     * note lists. For example, a chord with two notes and one highlighted note makes three
     * conversion calls.
     */
    public static final Layer_237_238 toLayer_237_238(Layer_142 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_237_238> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_142 chord : (Iterable<Chord_142>) chords) {
            ChordId_53 chordId = chord.getChordId();
            Duration_54 duration = chord.getDuration();
            boolean addedManually = chord.getAddedManually();
            Iterable notes = chord.getNotes();
            ArrayList<Note_237_238> convertedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(notes));
            for (Note_142 note : (Iterable<Note_142>) notes) {
                convertedNotes.add(NoteConversionsKt.toNote_237_238(note));
            }
            ArrayList noteList = i0_2.q(convertedNotes);
            ArrayList<Articulation_39> articulations = chord.getArticulations();
            ArrayList<ChordWord_64> chordWords = chord.getChordWords();
            Iterable highlightedNotes = chord.getHighlightedNotes();
            ArrayList<Note_237_238> convertedHighlightedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(highlightedNotes));
            for (Note_142 note : (Iterable<Note_142>) highlightedNotes) {
                convertedHighlightedNotes.add(NoteConversionsKt.toNote_237_238(note));
            }
            ArrayList highlightedNoteList = i0_2.q(convertedHighlightedNotes);
            Highlight_17 highlight = chord.getHighlight();
            ChordBeamKind_128 beamKind = chord.getBeamKind();
            list.add(new Chord_237_238(chordId, duration, addedManually, noteList, articulations, chordWords,
                    highlightedNoteList, highlight, beamKind));
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_237_238(chordList);
    }

    public static final Layer_245_246 toLayer_245_246(Layer_237_238 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_245_246> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_237_238 chord : (Iterable<Chord_237_238>) chords) {
            // The trailing empty ArrayList is the tenth field, which toLayer_247_248 reads back as
            // getFingerNumbers(). Finger numbers therefore start empty for every chord.
            list.add(new Chord_245_246(chord.getChordId(), chord.getDuration(), chord.getAddedManually(),
                    chord.getNotes(), chord.getArticulations(), chord.getChordWords(),
                    chord.getHighlightedNotes(), chord.getHighlight(), chord.getBeamKind(),
                    new ArrayList<>()));
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_245_246(chordList);
    }

    public static final Layer_247_248 toLayer_247_248(Layer_245_246 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_247_248> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_245_246 chord : (Iterable<Chord_245_246>) chords) {
            // Adds the eleventh field, set to ChordLineDirectionKind_247_248.AUTO_UNASSIGNED for
            // every chord. From toLayer_262_263_264 onward it is copied through
            // getChordLineDirectionKind().
            list.add(new Chord_247_248(chord.getChordId(), chord.getDuration(), chord.getAddedManually(),
                    chord.getNotes(), chord.getArticulations(), chord.getChordWords(),
                    chord.getHighlightedNotes(), chord.getHighlight(), chord.getBeamKind(),
                    chord.getFingerNumbers(), ChordLineDirectionKind_247_248.AUTO_UNASSIGNED));
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_247_248(chordList);
    }

    /**
     * Only the articulations change here, each passed through
     * ArticulationConversionsKt.toArticulation_262_263_264 in source order. Notes and highlighted
     * notes stay Note_237_238 and are handed over as the getters return them.
     */
    public static final Layer_262_263_264 toLayer_262_263_264(Layer_247_248 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_262_263_264> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_247_248 chord : (Iterable<Chord_247_248>) chords) {
            ChordId_53 chordId = chord.getChordId();
            Duration_54 duration = chord.getDuration();
            boolean addedManually = chord.getAddedManually();
            ArrayList<Note_237_238> notes = chord.getNotes();
            Iterable articulations = chord.getArticulations();
            ArrayList<Articulation_262_263_264> convertedArticulations = new ArrayList<>(CollectionCopy.sizeOrDefault(articulations));
            for (Articulation_39 articulation : (Iterable<Articulation_39>) articulations) {
                convertedArticulations.add(ArticulationConversionsKt.toArticulation_262_263_264(articulation));
            }
            ArrayList articulationList = i0_2.q(convertedArticulations);
            ArrayList<ChordWord_64> chordWords = chord.getChordWords();
            ArrayList<Note_237_238> highlightedNotes = chord.getHighlightedNotes();
            Highlight_17 highlight = chord.getHighlight();
            ChordBeamKind_128 beamKind = chord.getBeamKind();
            ArrayList<FingerNumber_245_246> fingerNumbers = chord.getFingerNumbers();
            ChordLineDirectionKind_247_248 chordLineDirectionKind = chord.getChordLineDirectionKind();
            list.add(new Chord_262_263_264(chordId, duration, addedManually, notes, articulationList, chordWords,
                    highlightedNotes, highlight, beamKind, fingerNumbers, chordLineDirectionKind));
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_262_263_264(chordList);
    }

    /**
     * Converts both note lists again, through toNote_370_371_372. The articulations converted by
     * the previous step are carried over without further change.
     */
    public static final Layer_370_371_372 toLayer_370_371_372(Layer_262_263_264 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_370_371_372> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_262_263_264 chord : (Iterable<Chord_262_263_264>) chords) {
            ChordId_53 chordId = chord.getChordId();
            Duration_54 duration = chord.getDuration();
            boolean addedManually = chord.getAddedManually();
            Iterable notes = chord.getNotes();
            ArrayList<Note_370_371_372> convertedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(notes));
            for (Note_237_238 note : (Iterable<Note_237_238>) notes) {
                convertedNotes.add(NoteConversionsKt.toNote_370_371_372(note));
            }
            ArrayList noteList = i0_2.q(convertedNotes);
            ArrayList<Articulation_262_263_264> articulations = chord.getArticulations();
            ArrayList<ChordWord_64> chordWords = chord.getChordWords();
            Iterable highlightedNotes = chord.getHighlightedNotes();
            ArrayList<Note_370_371_372> convertedHighlightedNotes = new ArrayList<>(CollectionCopy.sizeOrDefault(highlightedNotes));
            for (Note_237_238 note : (Iterable<Note_237_238>) highlightedNotes) {
                convertedHighlightedNotes.add(NoteConversionsKt.toNote_370_371_372(note));
            }
            ArrayList highlightedNoteList = i0_2.q(convertedHighlightedNotes);
            Highlight_17 highlight = chord.getHighlight();
            ChordBeamKind_128 beamKind = chord.getBeamKind();
            ArrayList<FingerNumber_245_246> fingerNumbers = chord.getFingerNumbers();
            ChordLineDirectionKind_247_248 chordLineDirectionKind = chord.getChordLineDirectionKind();
            list.add(new Chord_370_371_372(chordId, duration, addedManually, noteList, articulations, chordWords,
                    highlightedNoteList, highlight, beamKind, fingerNumbers, chordLineDirectionKind));
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_370_371_372(chordList);
    }

    public static final Layer_460_461_462 toLayer_460_461_462(Layer_370_371_372 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_460_461_462> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_370_371_372 chord : (Iterable<Chord_370_371_372>) chords) {
            // The twelfth argument, an empty ArrayList, is what toLayer_499_500_501 reads as
            // getRolledChordMarkings(), so each chord starts with none.
            Chord_460_461_462 converted = new Chord_460_461_462(chord.getChordId(), chord.getDuration(),
                    chord.getAddedManually(), chord.getNotes(), chord.getArticulations(),
                    chord.getChordWords(), chord.getHighlightedNotes(), chord.getHighlight(),
                    chord.getBeamKind(), chord.getFingerNumbers(),
                    chord.getChordLineDirectionKind(), new ArrayList<>());
            list.add(converted);
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_460_461_462(chordList);
    }

    public static final Layer_499_500_501 toLayer_499_500_501(Layer_460_461_462 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_499_500_501> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_460_461_462 chord : (Iterable<Chord_460_461_462>) chords) {
            // Appends a thirteenth field as a new empty ArrayList per chord. The twelve earlier
            // fields are copied through their getters.
            Chord_499_500_501 converted = new Chord_499_500_501(chord.getChordId(), chord.getDuration(),
                    chord.getAddedManually(), chord.getNotes(), chord.getArticulations(),
                    chord.getChordWords(), chord.getHighlightedNotes(), chord.getHighlight(),
                    chord.getBeamKind(), chord.getFingerNumbers(),
                    chord.getChordLineDirectionKind(), chord.getRolledChordMarkings(),
                    new ArrayList<>());
            list.add(converted);
        }
        ArrayList chordList = i0_2.q(list);
        return new Layer_499_500_501(chordList);
    }

    /**
     * This is the first step of the chain despite its place at the end of the class. Each whole
     * Chord_40 is handed to ChordConversionsKt.toChord_46 instead of being rebuilt field by field
     * here. The result is stored through toLinkedList like the other early steps.
     */
    public static final Layer_46 toLayer_46(Layer_40 receiver) {
        Iterable chords = receiver.getChords();
        ArrayList<Chord_46> list = new ArrayList<>(CollectionCopy.sizeOrDefault(chords));
        for (Chord_40 chord : (Iterable<Chord_40>) chords) {
            list.add(ChordConversionsKt.toChord_46(chord));
        }
        LinkedList linkedList = ModelConversionsUtilsKt.toLinkedList(list);
        return new Layer_46(linkedList);
    }
}
