/*
 * Converts stored chord records into chord model objects and back. There is one toModel overload
 * per stored record shape and a single toDataModel for the newest shape. Each toModel reads the
 * record's getters in a fixed order: getA for the id, getB for the duration, getC for the
 * added-manually flag, getD to getG for four lists, getH for the highlight and getI for the beam
 * kind, then getJ to getM in the shapes that have them. Each piece goes to its matching conversion
 * helper, and each list is rebuilt element by element and passed through i0_2.q before it reaches
 * the model constructor. The class holds no state, so calls may come in any order. toDataModel
 * walks the same fields the other way and writes null for empty lists and default enum values,
 * which the newest toModel reads back as new empty lists and those same defaults.
 */
package com.prisadex.talvavik.model.datamodel;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.ArticulationDataModel_262_263_264;
import com.prisadex.talvavik.model.ArticulationDataModel_39;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.ChordBeamKindDataModel_128;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordDataModel_142;
import com.prisadex.talvavik.model.ChordDataModel_237_238;
import com.prisadex.talvavik.model.ChordDataModel_245_246;
import com.prisadex.talvavik.model.ChordDataModel_247_248;
import com.prisadex.talvavik.model.ChordDataModel_262_263_264;
import com.prisadex.talvavik.model.ChordDataModel_370_371_372;
import com.prisadex.talvavik.model.ChordDataModel_460_461_462;
import com.prisadex.talvavik.model.ChordDataModel_499_500_501;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.ChordLineDirectionKindDataModel_247_248;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordWordDataModel_64;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_142;
import com.prisadex.talvavik.model.Chord_237_238;
import com.prisadex.talvavik.model.Chord_245_246;
import com.prisadex.talvavik.model.Chord_247_248;
import com.prisadex.talvavik.model.Chord_262_263_264;
import com.prisadex.talvavik.model.Chord_370_371_372;
import com.prisadex.talvavik.model.Chord_460_461_462;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationDataModel_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.FingerNumberDataModel_245_246;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.HighlightDataModel_17;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.NoteDataModel_142;
import com.prisadex.talvavik.model.NoteDataModel_237_238;
import com.prisadex.talvavik.model.NoteDataModel_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.RolledChordMarkingDataModel_460_461_462;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;
import com.prisadex.talvavik.model.TremoloKindDataModel_499_500_501;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import java.util.ArrayList;

import collections.CollectionCopy;

/**
 * Holds no fields and only static methods, so every conversion depends only on its argument and
 * the static helpers it calls.
 */
public final class ChordDataModelConversionsKt {
    // Missing lists in the stored data become empty lists.
    public static final Chord_142 toModel(ChordDataModel_142 chordDataModel_142) {
        // Oldest shape handled here, read in getter order A to I: id, duration, flag, the notes,
        // articulations, chord-word and highlighted-note lists, then highlight and beam kind.
        // Unlike the shapes from 262_263_264 on, highlight and beam kind are handed to their
        // converters exactly as read, so what a null becomes there is left to those converters.
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_142.getA());
        // getB() goes to the duration converter as read, with no fallback in this class, in every
        // overload.
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_142.getB());
        // The stored flag becomes a primitive boolean, so the model constructor always receives
        // true or false; toDataModel turns it back into an Integer with DataModelHelperKt.toInt.
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_142.getC());
        Iterable<NoteDataModel_142> notes = chordDataModel_142.getD();
        ArrayList notesList;
        // A null list in the record takes the else branch and becomes a new empty ArrayList, so
        // this branch never hands null to the constructor.
        if (notes != null) {
            // The value from collectionSizeOrDefault is only the initial capacity passed to the
            // ArrayList constructor, so it affects allocation, not which elements end up in the
            // list.
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            // Elements are converted one at a time in iteration order, so the stored order is
            // kept: stored notes [n1, n2, n3] become [toModel(n1), toModel(n2), toModel(n3)]
            // before the i0_2.q step.
            for (NoteDataModel_142 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            // The constructor receives the value returned by i0_2.q for the converted list, not
            // the converted list itself; every list in this class goes through the same call.
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        // Articulations use the ArticulationDataModel_39 record in this shape and the next three;
        // from the 262_263_264 shape on they use ArticulationDataModel_262_263_264 and a different
        // converter overload.
        Iterable<ArticulationDataModel_39> articulations = chordDataModel_142.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_39 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        // Chord words are ChordWordDataModel_64 records in every shape, so this block reads the
        // same in all eight toModel overloads.
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_142.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        // Highlighted notes come from getG as a separate list and are converted with the same note
        // converter as getD; a note stored in both lists is converted twice, once for each list.
        Iterable<NoteDataModel_142> highlightedNotes = chordDataModel_142.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_142 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        // getH() is passed on even when null; the shapes from 262_263_264 on check for null and
        // fall back to Highlight_17.NONE instead.
        Highlight_17 highlight_17 = HighlightDataModelConversionsKt.toModel(chordDataModel_142.getH());
        // The beam kind likewise reaches its converter unchecked here; later shapes substitute
        // ChordBeamKind_128.AUTO_UNASSIGNED for a null.
        ChordBeamKind_128 beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(chordDataModel_142.getI());
        // The arguments follow the record's getter order A to I, and each later overload keeps
        // this prefix and appends its new fields at the end.
        return new Chord_142(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128);
    }

    /**
     * Same steps as the Chord_142 conversion, except that notes and highlighted notes are
     * NoteDataModel_237_238 records, so the compiler picks a different
     * NoteDataModelConversionsKt.toModel overload.
     */
    public static final Chord_237_238 toModel(ChordDataModel_237_238 chordDataModel_237_238) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_237_238.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_237_238.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_237_238.getC());
        // The note list keeps the null-to-empty rule; only the element type differs from the
        // previous overload.
        Iterable<NoteDataModel_237_238> notes = chordDataModel_237_238.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_237_238 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_39> articulations = chordDataModel_237_238.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_39 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_237_238.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        // Highlighted notes switch record type together with the notes list; in every overload the
        // two lists share one note record type.
        Iterable<NoteDataModel_237_238> highlightedNotes = chordDataModel_237_238.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_237_238 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        // Highlight and beam kind are still passed through without a null fallback in this shape.
        Highlight_17 highlight_17 = HighlightDataModelConversionsKt.toModel(chordDataModel_237_238.getH());
        ChordBeamKind_128 beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(chordDataModel_237_238.getI());
        // Takes the same nine arguments in the same order as Chord_142.
        return new Chord_237_238(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128);
    }

    /**
     * Adds the finger-number list from getJ. Everything up to getI is converted exactly as for the
     * 237_238 shape, including the NoteDataModel_237_238 note records.
     */
    public static final Chord_245_246 toModel(ChordDataModel_245_246 chordDataModel_245_246) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_245_246.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_245_246.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_245_246.getC());
        Iterable<NoteDataModel_237_238> notes = chordDataModel_245_246.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_237_238 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_39> articulations = chordDataModel_245_246.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_39 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_245_246.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        Iterable<NoteDataModel_237_238> highlightedNotes = chordDataModel_245_246.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_237_238 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        Highlight_17 highlight_17 = HighlightDataModelConversionsKt.toModel(chordDataModel_245_246.getH());
        ChordBeamKind_128 beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(chordDataModel_245_246.getI());
        // The finger numbers are read after highlight and beam kind, matching their position as
        // the tenth constructor argument; a null list becomes empty like the others.
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_245_246.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                // Each FingerNumberDataModel_245_246 goes through
                // FingerNumberDataModelConversionsKt, which is the same record type used by every
                // later shape.
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        // Ten arguments, with the finger-number list as the new last one.
        return new Chord_245_246(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList);
    }

    /**
     * Extends the 245_246 conversion with the line direction from getK, which in this shape is
     * converted without any null fallback.
     */
    public static final Chord_247_248 toModel(ChordDataModel_247_248 chordDataModel_247_248) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_247_248.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_247_248.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_247_248.getC());
        Iterable<NoteDataModel_237_238> notes = chordDataModel_247_248.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_237_238 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_39> articulations = chordDataModel_247_248.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_39 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_247_248.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        Iterable<NoteDataModel_237_238> highlightedNotes = chordDataModel_247_248.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_237_238 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        Highlight_17 highlight_17 = HighlightDataModelConversionsKt.toModel(chordDataModel_247_248.getH());
        ChordBeamKind_128 beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(chordDataModel_247_248.getI());
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_247_248.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        // getK() goes straight to the converter; from the next shape on, a null here becomes
        // ChordLineDirectionKind_247_248.AUTO_UNASSIGNED.
        ChordLineDirectionKind_247_248 lineDirectionKind_247_248 = ChordLineDirectionKindDataModelConversionsKt.toModel(chordDataModel_247_248.getK());
        // Eleven arguments, with the line direction last.
        return new Chord_247_248(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList, lineDirectionKind_247_248);
    }

    // From this version on, missing enum values fall back to their defaults.
    public static final Chord_262_263_264 toModel(ChordDataModel_262_263_264 chordDataModel_262_263_264) {
        // Has the same fields as the 247_248 shape. The differences are the articulation record
        // type and the defaults applied when highlight, beam kind or line direction is missing.
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_262_263_264.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_262_263_264.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_262_263_264.getC());
        Iterable<NoteDataModel_237_238> notes = chordDataModel_262_263_264.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_237_238 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        // Articulations now arrive as ArticulationDataModel_262_263_264 records, which selects the
        // matching ArticulationDataModelConversionsKt overload; this stays so in all later shapes.
        Iterable<ArticulationDataModel_262_263_264> articulations = chordDataModel_262_263_264.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_262_263_264 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_262_263_264.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        Iterable<NoteDataModel_237_238> highlightedNotes = chordDataModel_262_263_264.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_237_238 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        // The highlight is read into a local first so it can be tested for null before it reaches
        // the converter.
        HighlightDataModel_17 highlight = chordDataModel_262_263_264.getH();
        Highlight_17 highlight_17;
        // The default applies in two cases: getH() is null, or the converter returns null for a
        // non-null value. Because || short-circuits, the converter is never called with null, and
        // the assignment inside the condition either keeps the converted value or is overwritten
        // below. For example, a null getH() gives NONE, and a converted value such as any non-null
        // Highlight_17 is kept.
        if (highlight == null || (highlight_17 = HighlightDataModelConversionsKt.toModel(highlight)) == null) {
            // NONE is also the value toDataModel writes as null, so a record it produced reads
            // back with the same highlight.
            highlight_17 = Highlight_17.NONE;
        }
        ChordBeamKindDataModel_128 beamKind = chordDataModel_262_263_264.getI();
        ChordBeamKind_128 beamKind_128;
        // Same two-case fallback for the beam kind. The variable is definitely assigned either
        // inside the condition or in the if body; swapping the two operands would call the
        // converter with null.
        if (beamKind == null || (beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(beamKind)) == null) {
            // AUTO_UNASSIGNED matches the value toDataModel omits, so an omitted beam kind reads
            // back as the same default.
            beamKind_128 = ChordBeamKind_128.AUTO_UNASSIGNED;
        }
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_262_263_264.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        ChordLineDirectionKindDataModel_247_248 lineDirectionKind = chordDataModel_262_263_264.getK();
        ChordLineDirectionKind_247_248 lineDirectionKind_247_248;
        // Line direction uses the same null-or-null-result fallback, split over two lines but
        // evaluated left to right as one condition.
        if (lineDirectionKind == null
                || (lineDirectionKind_247_248 = ChordLineDirectionKindDataModelConversionsKt.toModel(lineDirectionKind)) == null) {
            // AUTO_UNASSIGNED is the default for line direction, mirroring the beam kind default.
            lineDirectionKind_247_248 = ChordLineDirectionKind_247_248.AUTO_UNASSIGNED;
        }
        // Takes the same eleven arguments in the same order as Chord_247_248; only the
        // articulation type and defaults differ.
        return new Chord_262_263_264(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList, lineDirectionKind_247_248);
    }

    /**
     * Same as the 262_263_264 conversion, except that notes and highlighted notes are
     * NoteDataModel_370_371_372 records.
     */
    public static final Chord_370_371_372 toModel(ChordDataModel_370_371_372 chordDataModel_370_371_372) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_370_371_372.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_370_371_372.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_370_371_372.getC());
        // Note records switch to NoteDataModel_370_371_372 here and stay so in the two later
        // shapes.
        Iterable<NoteDataModel_370_371_372> notes = chordDataModel_370_371_372.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_370_371_372 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_262_263_264> articulations = chordDataModel_370_371_372.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_262_263_264 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_370_371_372.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        // Highlighted notes change type together with the notes list, so both go through the same
        // converter overload.
        Iterable<NoteDataModel_370_371_372> highlightedNotes = chordDataModel_370_371_372.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_370_371_372 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        HighlightDataModel_17 highlight = chordDataModel_370_371_372.getH();
        Highlight_17 highlight_17;
        // Highlight, beam kind and line direction keep the fallbacks introduced in the 262_263_264
        // shape.
        if (highlight == null || (highlight_17 = HighlightDataModelConversionsKt.toModel(highlight)) == null) {
            highlight_17 = Highlight_17.NONE;
        }
        ChordBeamKindDataModel_128 beamKind = chordDataModel_370_371_372.getI();
        ChordBeamKind_128 beamKind_128;
        if (beamKind == null || (beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(beamKind)) == null) {
            beamKind_128 = ChordBeamKind_128.AUTO_UNASSIGNED;
        }
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_370_371_372.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        ChordLineDirectionKindDataModel_247_248 lineDirectionKind = chordDataModel_370_371_372.getK();
        ChordLineDirectionKind_247_248 lineDirectionKind_247_248;
        if (lineDirectionKind == null
                || (lineDirectionKind_247_248 = ChordLineDirectionKindDataModelConversionsKt.toModel(lineDirectionKind)) == null) {
            lineDirectionKind_247_248 = ChordLineDirectionKind_247_248.AUTO_UNASSIGNED;
        }
        // Argument list identical in order to the 262_263_264 constructor call.
        return new Chord_370_371_372(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList, lineDirectionKind_247_248);
    }

    /**
     * Adds the rolled-chord markings from getL as a twelfth constructor argument; otherwise
     * identical to the 370_371_372 conversion.
     */
    public static final Chord_460_461_462 toModel(ChordDataModel_460_461_462 chordDataModel_460_461_462) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_460_461_462.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_460_461_462.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_460_461_462.getC());
        Iterable<NoteDataModel_370_371_372> notes = chordDataModel_460_461_462.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_370_371_372 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_262_263_264> articulations = chordDataModel_460_461_462.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_262_263_264 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_460_461_462.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        Iterable<NoteDataModel_370_371_372> highlightedNotes = chordDataModel_460_461_462.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_370_371_372 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        HighlightDataModel_17 highlight = chordDataModel_460_461_462.getH();
        Highlight_17 highlight_17;
        if (highlight == null || (highlight_17 = HighlightDataModelConversionsKt.toModel(highlight)) == null) {
            highlight_17 = Highlight_17.NONE;
        }
        ChordBeamKindDataModel_128 beamKind = chordDataModel_460_461_462.getI();
        ChordBeamKind_128 beamKind_128;
        if (beamKind == null || (beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(beamKind)) == null) {
            beamKind_128 = ChordBeamKind_128.AUTO_UNASSIGNED;
        }
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_460_461_462.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        ChordLineDirectionKindDataModel_247_248 lineDirectionKind = chordDataModel_460_461_462.getK();
        ChordLineDirectionKind_247_248 lineDirectionKind_247_248;
        if (lineDirectionKind == null
                || (lineDirectionKind_247_248 = ChordLineDirectionKindDataModelConversionsKt.toModel(lineDirectionKind)) == null) {
            lineDirectionKind_247_248 = ChordLineDirectionKind_247_248.AUTO_UNASSIGNED;
        }
        // A null marking list becomes empty like every other list, so chords whose record has no
        // markings get an empty list, never null.
        Iterable<RolledChordMarkingDataModel_460_461_462> rolledChordMarkings = chordDataModel_460_461_462.getL();
        ArrayList rolledChordMarkingsList;
        if (rolledChordMarkings != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(rolledChordMarkings));
            for (RolledChordMarkingDataModel_460_461_462 marking : rolledChordMarkings) {
                // Each RolledChordMarkingDataModel_460_461_462 is converted in stored order by
                // RolledChordMarkingDataModelConversionsKt.
                converted.add(RolledChordMarkingDataModelConversionsKt.toModel(marking));
            }
            rolledChordMarkingsList = i0_2.q(converted);
        } else {
            rolledChordMarkingsList = new ArrayList();
        }
        // Twelve arguments, with the rolled-chord markings appended after the line direction.
        return new Chord_460_461_462(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList, lineDirectionKind_247_248,
                rolledChordMarkingsList);
    }

    /**
     * Newest shape: all fields of the 460_461_462 conversion plus tremolo kinds from getM. It is
     * the only shape toDataModel produces, so its null handling is what turns toDataModel's
     * omitted values back into defaults.
     */
    public static final Chord_499_500_501 toModel(ChordDataModel_499_500_501 chordDataModel_499_500_501) {
        ChordId_53 chordId_53 = DataModelHelperKt.toChordId_53(chordDataModel_499_500_501.getA());
        Duration_54 model = DurationDataModelConversionsKt.toModel(chordDataModel_499_500_501.getB());
        boolean addedManually = DataModelHelperKt.toBoolean(chordDataModel_499_500_501.getC());
        Iterable<NoteDataModel_370_371_372> notes = chordDataModel_499_500_501.getD();
        ArrayList notesList;
        if (notes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
            for (NoteDataModel_370_371_372 note : notes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            notesList = i0_2.q(converted);
        } else {
            notesList = new ArrayList();
        }
        Iterable<ArticulationDataModel_262_263_264> articulations = chordDataModel_499_500_501.getE();
        ArrayList articulationsList;
        if (articulations != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
            for (ArticulationDataModel_262_263_264 articulation : articulations) {
                converted.add(ArticulationDataModelConversionsKt.toModel(articulation));
            }
            articulationsList = i0_2.q(converted);
        } else {
            articulationsList = new ArrayList();
        }
        Iterable<ChordWordDataModel_64> chordWords = chordDataModel_499_500_501.getF();
        ArrayList chordWordsList;
        if (chordWords != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
            for (ChordWordDataModel_64 chordWord : chordWords) {
                converted.add(ChordWordDataModelConversionsKt.toModel(chordWord));
            }
            chordWordsList = i0_2.q(converted);
        } else {
            chordWordsList = new ArrayList();
        }
        Iterable<NoteDataModel_370_371_372> highlightedNotes = chordDataModel_499_500_501.getG();
        ArrayList highlightedNotesList;
        if (highlightedNotes != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
            for (NoteDataModel_370_371_372 note : highlightedNotes) {
                converted.add(NoteDataModelConversionsKt.toModel(note));
            }
            highlightedNotesList = i0_2.q(converted);
        } else {
            highlightedNotesList = new ArrayList();
        }
        // For this shape, the NONE written back here is the exact counterpart of the null
        // toDataModel stores for Highlight_17.NONE.
        HighlightDataModel_17 highlight = chordDataModel_499_500_501.getH();
        Highlight_17 highlight_17;
        if (highlight == null || (highlight_17 = HighlightDataModelConversionsKt.toModel(highlight)) == null) {
            highlight_17 = Highlight_17.NONE;
        }
        ChordBeamKindDataModel_128 beamKind = chordDataModel_499_500_501.getI();
        ChordBeamKind_128 beamKind_128;
        if (beamKind == null || (beamKind_128 = ChordBeamKindDataModelConversionsKt.toModel(beamKind)) == null) {
            beamKind_128 = ChordBeamKind_128.AUTO_UNASSIGNED;
        }
        Iterable<FingerNumberDataModel_245_246> fingerNumbers = chordDataModel_499_500_501.getJ();
        ArrayList fingerNumbersList;
        if (fingerNumbers != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
            for (FingerNumberDataModel_245_246 fingerNumber : fingerNumbers) {
                converted.add(FingerNumberDataModelConversionsKt.toModel(fingerNumber));
            }
            fingerNumbersList = i0_2.q(converted);
        } else {
            fingerNumbersList = new ArrayList();
        }
        ChordLineDirectionKindDataModel_247_248 lineDirectionKind = chordDataModel_499_500_501.getK();
        ChordLineDirectionKind_247_248 lineDirectionKind_247_248;
        if (lineDirectionKind == null
                || (lineDirectionKind_247_248 = ChordLineDirectionKindDataModelConversionsKt.toModel(lineDirectionKind)) == null) {
            lineDirectionKind_247_248 = ChordLineDirectionKind_247_248.AUTO_UNASSIGNED;
        }
        Iterable<RolledChordMarkingDataModel_460_461_462> rolledChordMarkings = chordDataModel_499_500_501.getL();
        ArrayList rolledChordMarkingsList;
        if (rolledChordMarkings != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(rolledChordMarkings));
            for (RolledChordMarkingDataModel_460_461_462 marking : rolledChordMarkings) {
                converted.add(RolledChordMarkingDataModelConversionsKt.toModel(marking));
            }
            rolledChordMarkingsList = i0_2.q(converted);
        } else {
            rolledChordMarkingsList = new ArrayList();
        }
        // Tremolo kinds are the thirteenth field; a null list becomes empty like the rest.
        Iterable<TremoloKindDataModel_499_500_501> tremoloKinds = chordDataModel_499_500_501.getM();
        ArrayList tremoloKindsList;
        if (tremoloKinds != null) {
            ArrayList converted = new ArrayList(CollectionCopy.collectionSizeOrDefault(tremoloKinds));
            for (TremoloKindDataModel_499_500_501 tremoloKind : tremoloKinds) {
                // Each TremoloKindDataModel_499_500_501 goes through
                // TremoloKindDataModelConversionsKt in stored order.
                converted.add(TremoloKindDataModelConversionsKt.toModel(tremoloKind));
            }
            tremoloKindsList = i0_2.q(converted);
        } else {
            tremoloKindsList = new ArrayList();
        }
        // Thirteen arguments in the order id, duration, flag, notes, articulations, chord words,
        // highlighted notes, highlight, beam kind, finger numbers, line direction, rolled markings
        // and tremolo kinds, the same order toDataModel passes to the record constructor.
        return new Chord_499_500_501(chordId_53, model, addedManually, notesList, articulationsList, chordWordsList,
                highlightedNotesList, highlight_17, beamKind_128, fingerNumbersList, lineDirectionKind_247_248,
                rolledChordMarkingsList, tremoloKindsList);
    }

    // Empty lists and default enum values are stored as null.
    public static final ChordDataModel_499_500_501 toDataModel(Chord_499_500_501 chord_499_500_501) {
        // The model's list getters are iterated directly, so getNotes() and the other list getters
        // must not return null. The id is stored as the raw long from getChordId().getValue(),
        // which toModel wraps again with DataModelHelperKt.toChordId_53.
        long value = chord_499_500_501.getChordId().getValue();
        // The duration is always converted and stored; no default check is made for it.
        DurationDataModel_54 dataModel = DurationDataModelConversionsKt.toDataModel(chord_499_500_501.getDuration());
        // The boolean flag becomes an Integer via DataModelHelperKt.toInt, and whatever that
        // returns is stored unchanged.
        Integer addedManually = DataModelHelperKt.toInt(chord_499_500_501.getAddedManually());
        Iterable<Note_370_371_372> notes = chord_499_500_501.getNotes();
        // As in toModel, the collectionSizeOrDefault value only sizes the new ArrayList.
        ArrayList notesConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(notes));
        for (Note_370_371_372 note : notes) {
            notesConverted.add(NoteDataModelConversionsKt.toDataModel(note));
        }
        ArrayList notesList = i0_2.q(notesConverted);
        // Emptiness is checked on the list returned by i0_2.q: if it is empty, null is stored, and
        // otherwise that list is stored. A chord whose notes list is empty therefore reads back
        // through toModel as a new empty list.
        ArrayList notesOrNull = notesList.isEmpty() ? null : notesList;
        Iterable<Articulation_262_263_264> articulations = chord_499_500_501.getArticulations();
        ArrayList articulationsConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(articulations));
        for (Articulation_262_263_264 articulation : articulations) {
            articulationsConverted.add(ArticulationDataModelConversionsKt.toDataModel(articulation));
        }
        // Same empty-to-null rule as for notes, written as an if that replaces the list with null.
        ArrayList articulationsOrNull = i0_2.q(articulationsConverted);
        if (articulationsOrNull.isEmpty()) {
            articulationsOrNull = null;
        }
        Iterable<ChordWord_64> chordWords = chord_499_500_501.getChordWords();
        ArrayList chordWordsConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(chordWords));
        for (ChordWord_64 chordWord : chordWords) {
            chordWordsConverted.add(ChordWordDataModelConversionsKt.toDataModel(chordWord));
        }
        // Chord words follow the same rule; the local holds the list until it is found empty.
        ArrayList chordWordsOrNull = i0_2.q(chordWordsConverted);
        if (chordWordsOrNull.isEmpty()) {
            chordWordsOrNull = null;
        }
        Iterable<Note_370_371_372> highlightedNotes = chord_499_500_501.getHighlightedNotes();
        ArrayList highlightedNotesConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(highlightedNotes));
        for (Note_370_371_372 note : highlightedNotes) {
            highlightedNotesConverted.add(NoteDataModelConversionsKt.toDataModel(note));
        }
        // Highlighted notes are converted with the same note converter as the notes list and also
        // become null when empty.
        ArrayList highlightedNotesOrNull = i0_2.q(highlightedNotesConverted);
        if (highlightedNotesOrNull.isEmpty()) {
            highlightedNotesOrNull = null;
        }
        // Only Highlight_17.NONE is stored as null, found by an identity check against that
        // constant; any other highlight goes through the converter. The 499_500_501 toModel turns
        // that null back into NONE.
        HighlightDataModel_17 dataModel2 = chord_499_500_501.getHighlight() == Highlight_17.NONE ? null
                : HighlightDataModelConversionsKt.toDataModel(chord_499_500_501.getHighlight());
        // The beam kind is omitted only when it equals AUTO_UNASSIGNED, the default toModel
        // supplies for a missing beam kind.
        ChordBeamKindDataModel_128 dataModel3 = chord_499_500_501.getBeamKind() == ChordBeamKind_128.AUTO_UNASSIGNED ? null
                : ChordBeamKindDataModelConversionsKt.toDataModel(chord_499_500_501.getBeamKind());
        Iterable<FingerNumber_245_246> fingerNumbers = chord_499_500_501.getFingerNumbers();
        ArrayList fingerNumbersConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(fingerNumbers));
        for (FingerNumber_245_246 fingerNumber : fingerNumbers) {
            fingerNumbersConverted.add(FingerNumberDataModelConversionsKt.toDataModel(fingerNumber));
        }
        // Finger numbers become null when the converted list is empty, and toModel rebuilds an
        // empty list from that null.
        ArrayList fingerNumbersOrNull = i0_2.q(fingerNumbersConverted);
        if (fingerNumbersOrNull.isEmpty()) {
            fingerNumbersOrNull = null;
        }
        // The line direction is omitted only when it is AUTO_UNASSIGNED, matching toModel's
        // fallback for a null getK().
        ChordLineDirectionKindDataModel_247_248 dataModel4 = chord_499_500_501.getChordLineDirectionKind()
                == ChordLineDirectionKind_247_248.AUTO_UNASSIGNED ? null
                : ChordLineDirectionKindDataModelConversionsKt.toDataModel(chord_499_500_501.getChordLineDirectionKind());
        Iterable<RolledChordMarking_460_461_462> rolledChordMarkings = chord_499_500_501.getRolledChordMarkings();
        ArrayList rolledChordMarkingsConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(rolledChordMarkings));
        for (RolledChordMarking_460_461_462 marking : rolledChordMarkings) {
            rolledChordMarkingsConverted.add(RolledChordMarkingDataModelConversionsKt.toDataModel(marking));
        }
        // Rolled-chord markings use the same empty-to-null rule, written as a conditional
        // expression.
        ArrayList rolledChordMarkingsList = i0_2.q(rolledChordMarkingsConverted);
        ArrayList rolledChordMarkingsOrNull = rolledChordMarkingsList.isEmpty() ? null : rolledChordMarkingsList;
        Iterable<TremoloKind_499_500_501> tremoloKinds = chord_499_500_501.getTremoloKinds();
        ArrayList tremoloKindsConverted = new ArrayList(CollectionCopy.collectionSizeOrDefault(tremoloKinds));
        for (TremoloKind_499_500_501 tremoloKind : tremoloKinds) {
            tremoloKindsConverted.add(TremoloKindDataModelConversionsKt.toDataModel(tremoloKind));
        }
        // Tremolo kinds are handled the same way; an empty list is stored as null.
        ArrayList tremoloKindsList = i0_2.q(tremoloKindsConverted);
        ArrayList tremoloKindsOrNull = tremoloKindsList.isEmpty() ? null : tremoloKindsList;
        // Arguments are passed in the same field order as the Chord_499_500_501 constructor call
        // in toModel, from id through tremolo kinds.
        return new ChordDataModel_499_500_501(value, dataModel, addedManually, notesOrNull, articulationsOrNull,
                chordWordsOrNull, highlightedNotesOrNull, dataModel2, dataModel3, fingerNumbersOrNull, dataModel4,
                rolledChordMarkingsOrNull, tremoloKindsOrNull);
    }
}
