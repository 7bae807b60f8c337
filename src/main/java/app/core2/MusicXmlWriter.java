/*
 * Turns one layer of the score model into a flat list of MusicXML note elements, one per note or
 * rest, with pitch, duration, type, accidentals, beams, tuplets, articulations, ornaments, lyrics,
 * ties and slurs. Beam values are computed first for every chord from beam groupings, then looked
 * up by chord position while each chord's notes are built. The same class also serves as an event
 * listener whose behaviour on each event is chosen by the kind number set at construction, and it
 * can read one settings value by key through a content provider, using a shared cache that a
 * version token guards.
 */
package app.core2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.prisadex.talvavik.model.Alteration_370_371_372;
import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.Layer_499_500_501;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.Slur_53;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import address.BarAddress;
import address.ChordAddress;
import address.LayerAddress;
import address.LayerIndex;
import app.core.ChordUtils;
import app.media.AppStore;
import app.score.AccidentalsKt;
import app.score.layout.ScoreHelper;
import app.xml.NodeAppender;
import filter.DurationUtilsKt;
import filter.OctaveShiftKt;
import playback.ModelSwitchMaps;
import playback.PlaybackStep;
import playback.PlaybackSteps;
import settings.ContentChangeObserver;
import settings.ContextHolder;
import settings.SettingsLookup;
import tasks.ReportTask;
import kotlin.collections.CollectionsKt;

/**
 * Holds two untyped collaborators and a kind number; onNext, onError and getSettingValue cast
 * target and source to whatever the kind implies, so the constructor used must match the methods
 * later called.
 */
public final class MusicXmlWriter implements EventListener {

    /**
     * Receiver side: the consumer or downstream listener for kinds 0 and 1, a context holder for
     * settings lookups, or a tracker on the error path of other kinds.
     */
    public final Object target;

    /**
     * Companion object: the completion for kind 0, the reporter for kind 1, the settings key for
     * lookups, or the future released on errors of other kinds.
     */
    public final Object source;

    /**
     * Selects the branch in onNext and onError: 0 and 1 have their own branches, and every other
     * value falls to the default branches.
     */
    public final int kind;

    /**
     * Kind 0: onNext hands each item to the consumer, and onError only calls complete on the
     * completion, passing the throwable nowhere.
     */
    public MusicXmlWriter(ItemConsumer consumer, Completion completion) {
        kind = 0;
        target = consumer;
        source = completion;
    }

    /**
     * Kind 1: each event first schedules a report task for the reporter and is then forwarded to
     * the wrapped listener.
     */
    public MusicXmlWriter(Reporter reporter, EventListener listener) {
        kind = 1;
        source = reporter;
        target = listener;
    }

    /**
     * Lets the caller pick any kind and pairing, e.g. a context holder with a String key for
     * getSettingValue.
     */
    public MusicXmlWriter(Object target, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Kind 5 falls into the default branches: onNext ignores events and onError treats target and
     * source as tracker and future.
     */
    public MusicXmlWriter() {
        kind = 5;
        target = new ModelSwitchMaps();
        source = new BeamContext(7);
    }

    /**
     * Builds the layer's note elements in two passes: first a list of beam steps per chord from
     * the bar's time signature groupings, then, chord by chord, the note or rest elements.
     * Elements come back in chord order, with notes inside a chord in model order. A missing
     * layer, bar column, chord or bar throws IllegalArgumentException before any element for that
     * chord is added.
     */
    public final ArrayList buildNoteElements(LayerAddress layerAddress, int divisions, SheetMusic_499_500_501 sheetMusic, Document document) {
        ArrayList result = new ArrayList();
        Layer_499_500_501 layer = AppStore.getLayerAt(sheetMusic, layerAddress);
        if (layer == null) {
            throw new IllegalArgumentException("Error");
        }
        BarAddress barAddress = layerAddress.barAddress;
        int barIndex = barAddress.barIndex;
        BarColumn_499_500_501 barColumn;
        // Checks the index against the column list so an out-of-range bar gives the same
        // IllegalArgumentException as a missing layer rather than an index exception.
        if (barIndex >= 0 && barIndex < sheetMusic.getBarColumns().size()) {
            barColumn = (BarColumn_499_500_501) sheetMusic.getBarColumns().get(barAddress.barIndex);
        } else {
            barColumn = null;
        }
        if (barColumn == null) {
            throw new IllegalArgumentException("Error");
        }
        ArrayList<Chord_499_500_501> chords = layer.getChords();
        TimeSignature_17 timeSignature = barColumn.getTimeSignature();
        // The time signature decides how chords fall into beam groups, and each inner list of
        // groupings is one beamed run.
        ArrayList groupings = BeamGrouper.groupChords(chords, timeSignature);

        // One entry per chord: the beam kind for each beam level of that chord
        ArrayList result2 = new ArrayList();
        // result2 is later read with result2.get(chordIndex), so the groupings must hold the
        // layer's chords in their original order, each exactly once, or beams land on the wrong
        // chord.
        for (List grouping : (ArrayList<List>) groupings) {
            Iterator groupIterator = grouping.iterator();
            int index = 0;
            while (groupIterator.hasNext()) {
                Object item = groupIterator.next();
                int nextIndex = index + 1;
                // The counter only goes negative after integer overflow, which the helper reports
                // as an error.
                if (index < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                Chord_499_500_501 groupedChord = (Chord_499_500_501) item;
                ArrayList<PlaybackStep> steps = new ArrayList<>();
                // One beam step is produced for each level from 1 to beamCount; a chord with no
                // beams gets an empty step list and so no beam elements.
                int beamCount = CanvasShapes.beamCount(groupedChord);
                if (1 <= beamCount) {
                    int level = 1;
                    while (true) {
                        // The first chord of a run begins a beam at this level if the next chord
                        // also reaches the level, otherwise it gets a forward hook; a run of one
                        // chord gets no steps at all.
                        if (index == 0) {
                            if (grouping.size() > 1) {
                                if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) >= level) {
                                    steps.add(PlaybackStep.BEGIN);
                                } else {
                                    steps.add(PlaybackStep.FORWARD_HOOK);
                                }
                            }
                        } else if (index == grouping.size() - 1) {
                            // The last chord of a run ends the beam if the previous chord reaches
                            // this level, otherwise it gets a backward hook.
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(index - 1)) >= level) {
                                steps.add(PlaybackStep.END);
                            } else {
                                steps.add(PlaybackStep.BACKWARD_HOOK);
                            }
                        } else {
                            // For a middle chord the five tests cover disjoint cases, so exactly
                            // one step is added per level: both neighbours at or above the level
                            // continue, only the previous ends, only the next begins, neither
                            // gives a forward hook. Example with beam counts 1, 2, 1: the middle
                            // chord gets continue at level 1 and forward hook at level 2, while
                            // the outer chords get begin and end.
                            int previousIndex = index - 1;
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(previousIndex)) > level
                                    && CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) >= level) {
                                steps.add(PlaybackStep.CONTINUE);
                            }
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(previousIndex)) >= level
                                    && CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) < level) {
                                steps.add(PlaybackStep.END);
                            }
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(previousIndex)) == level
                                    && CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) >= level) {
                                steps.add(PlaybackStep.CONTINUE);
                            }
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(previousIndex)) < level
                                    && CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) >= level) {
                                steps.add(PlaybackStep.BEGIN);
                            }
                            if (CanvasShapes.beamCount((Chord_499_500_501) grouping.get(previousIndex)) < level
                                    && CanvasShapes.beamCount((Chord_499_500_501) grouping.get(nextIndex)) < level) {
                                steps.add(PlaybackStep.FORWARD_HOOK);
                            }
                        }
                        // Stops after the chord's own deepest level, so the step list length
                        // equals its beam count.
                        if (level == beamCount) {
                            break;
                        }
                        level++;
                    }
                }
                // Added for every chord, beamed or not, keeping one entry per chord position.
                result2.add(new PlaybackSteps(steps));
                index = nextIndex;
            }
        }

        // Second pass: walks the same chord list by position, pairing each chord with its
        // precomputed beam steps.
        Iterator<Chord_499_500_501> chordIterator = chords.iterator();
        int chordIndex = 0;
        while (chordIterator.hasNext()) {
            chordIterator.next();
            int nextChordIndex = chordIndex + 1;
            if (chordIndex < 0) {
                TalvaVikHelpers.throwIndexOverflow();
                throw null;
            }
            ChordAddress chordAddress = new ChordAddress(layerAddress, chordIndex);
            PlaybackSteps beamSteps = (PlaybackSteps) result2.get(chordIndex);
            ArrayList elements = new ArrayList();
            // Looks the chord up again through its address; if the address does not resolve, the
            // export stops with IllegalArgumentException.
            Chord_499_500_501 chordAtAddress = AppStore.getChordAt(sheetMusic, chordAddress);
            if (chordAtAddress == null) {
                throw new IllegalArgumentException("Error");
            }
            // The bar is needed for the octave shift and is looked up again per note for
            // accidentals.
            Bar_499_500_501 bar = AppStore.getBarAt(layerAddress.barAddress, sheetMusic);
            if (bar == null) {
                throw new IllegalArgumentException("Error");
            }

            // Slur numbers (1..6) of slurs starting and ending at this chord
            Iterable slurs = sheetMusic.getConnectingObjects().getSlurs();
            // Every slur in the whole sheet is scanned for every chord and matched by chord id, so
            // a chord can both start and stop several slurs.
            ArrayList slurStarts = new ArrayList();
            ArrayList slurStops = new ArrayList();
            int slurIndex = 0;
            for (Object slurItem : slurs) {
                int nextSlurIndex = slurIndex + 1;
                if (slurIndex < 0) {
                    TalvaVikHelpers.throwIndexOverflow();
                    throw null;
                }
                Slur_53 slur = (Slur_53) slurItem;
                // Numbers depend on the slur's position in the sheet-wide list and wrap after six:
                // the slur at index 6 gets number 1 again, so start and stop of one slur always
                // share a number.
                int slurNumber = slurIndex % 6 + 1;
                if (Objects.equals(slur.getStartingChordId(), chordAtAddress.getChordId())) {
                    slurStarts.add(Integer.valueOf(slurNumber));
                }
                if (Objects.equals(slur.getEndingChordId(), chordAtAddress.getChordId())) {
                    slurStops.add(Integer.valueOf(slurNumber));
                }
                slurIndex = nextSlurIndex;
            }

            ArrayList<Note_370_371_372> notes = chordAtAddress.getNotes();
            // A chord with no notes becomes a rest; a zero-length empty chord produces no element
            // at all.
            if (notes.isEmpty()) {
                if (!ScoreHelper.isZeroLength(chordAtAddress)) {
                    Duration_54 duration = chordAtAddress.getDuration();
                    Node element = document.createElement("note");
                    Element rest = document.createElement("rest");
                    element.appendChild(rest);
                    Node durationNode = document.createElement("duration");
                    durationNode.setTextContent(String.valueOf(TalvaVikHelpers.toWholeNumber(
                            TalvaVikHelpers.multiplyByInt(divisions, DurationUtilsKt.totalDurationValue(duration)))));
                    element.appendChild(durationNode);
                    elements.add(element);
                }
            } else {
                LayerAddress chordLayerAddress = chordAddress.layerAddress;
                BarAddress chordBarAddress = chordLayerAddress.barAddress;
                int chordBarIndex = chordBarAddress.barIndex;
                LayerIndex layerIndex = chordLayerAddress.layerIndex;
                // Octave offset for the chord's position, added to every note's written octave
                // below.
                int octave = OctaveShiftKt.octaveShift(chordBarIndex, chordAddress.chordIndex, chordBarAddress.staffIndex, layerIndex, bar, sheetMusic);
                Iterator<Note_370_371_372> noteIterator = notes.iterator();
                int noteIndex = 0;
                while (noteIterator.hasNext()) {
                    Object noteItem = noteIterator.next();
                    int nextNoteIndex = noteIndex + 1;
                    if (noteIndex < 0) {
                        TalvaVikHelpers.throwIndexOverflow();
                        throw null;
                    }
                    Note_370_371_372 note = (Note_370_371_372) noteItem;
                    Duration_54 duration = chordAtAddress.getDuration();
                    // Zero-length chords are written as grace notes, which carry a grace marker
                    // and no duration element.
                    boolean freeTime = ScoreHelper.isZeroLength(chordAtAddress);
                    ArrayList<Articulation_262_263_264> articulations = chordAtAddress.getArticulations();
                    ArrayList<ChordWord_64> chordWords = chordAtAddress.getChordWords();
                    // Children are appended in MusicXML's required sequence (grace, chord, pitch,
                    // duration, type, dot, accidental, time-modification, beam, then notations),
                    // so moving an append can make the output invalid.
                    Element noteElement = document.createElement("note");
                    if (freeTime) {
                        Element grace = document.createElement("grace");
                        noteElement.appendChild(grace);
                    }
                    // Every note after the first carries a chord marker so readers stack it on the
                    // previous note instead of advancing time.
                    if (noteIndex != 0) {
                        Element chordMarker = document.createElement("chord");
                        noteElement.appendChild(chordMarker);
                    }

                    Node pitch = document.createElement("pitch");
                    Node step = document.createElement("step");
                    Name_370_371_372 name = note.getName();
                    String stepName;
                    // The switch map turns the name's ordinal into a value from 1 to 35; each run
                    // of five values shares one step letter, and any unmapped value throws.
                    switch (ModelSwitchMaps.SwitchMaps.$SwitchMap$com$prisadex$talvavik$model$Name_370_371_372[name.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            stepName = "C";
                            break;
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            stepName = "D";
                            break;
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            stepName = "E";
                            break;
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                            stepName = "F";
                            break;
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                            stepName = "G";
                            break;
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                            stepName = "A";
                            break;
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            stepName = "B";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    step.setTextContent(stepName);
                    pitch.appendChild(step);

                    Node alter = document.createElement("alter");
                    // Alterations map to semitone offsets, with naturals written as 0; the
                    // accidental switch below reads the same map and must stay aligned with this
                    // one.
                    Alteration_370_371_372 alteration = note.getName().getAlteration();
                    int[] alterationMap = ModelSwitchMaps.SwitchMaps.$SwitchMap$com$prisadex$talvavik$model$Alteration_370_371_372;
                    String alterValue;
                    switch (alterationMap[alteration.ordinal()]) {
                        case 1:
                            alterValue = "0";
                            break;
                        case 2:
                            alterValue = "1";
                            break;
                        case 3:
                            alterValue = "-1";
                            break;
                        case 4:
                            alterValue = "2";
                            break;
                        case 5:
                            alterValue = "-2";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    alter.setTextContent(alterValue);
                    pitch.appendChild(alter);

                    Node octaveNode = document.createElement("octave");
                    // MusicXML puts middle C in octave 4, so a note one octave above middle C with
                    // no shift is written as 5.
                    octaveNode.setTextContent(String.valueOf(note.getOctavesFromMiddleC() + 4 + octave));
                    pitch.appendChild(octaveNode);
                    noteElement.appendChild(pitch);

                    // Grace notes get no duration element, matching the marker added above.
                    if (!freeTime) {
                        Node durationNode = document.createElement("duration");
                        durationNode.setTextContent(String.valueOf(TalvaVikHelpers.toWholeNumber(
                                TalvaVikHelpers.multiplyByInt(divisions, DurationUtilsKt.totalDurationValue(duration)))));
                        noteElement.appendChild(durationNode);
                    }

                    Node type = document.createElement("type");
                    DurationUnit_54 durationUnit = duration.getDurationUnit();
                    String typeName;
                    // Dotted and plain units share a type name, and the dot is added as a separate
                    // element just after; an unlisted unit throws.
                    switch (durationUnit) {
                        case WHOLE_DOTTED:
                        case WHOLE:
                            typeName = "whole";
                            break;
                        case HALF_DOTTED:
                        case HALF:
                            typeName = "half";
                            break;
                        case QUARTER_DOTTED:
                        case QUARTER:
                            typeName = "quarter";
                            break;
                        case EIGHTH_DOTTED:
                        case EIGHTH:
                        case EIGHTH_GRACE_CHORD:
                            typeName = "eighth";
                            break;
                        case SIXTEENTH_DOTTED:
                        case SIXTEENTH:
                            typeName = "16th";
                            break;
                        case THIRTY_SECOND_DOTTED:
                        case THIRTY_SECOND:
                            typeName = "32nd";
                            break;
                        case SIXTY_FOURTH:
                            typeName = "64th";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    type.setTextContent(typeName);
                    noteElement.appendChild(type);
                    if (duration.getDurationUnit().getDotted()) {
                        Element dot = document.createElement("dot");
                        noteElement.appendChild(dot);
                    }

                    Bar_499_500_501 noteBar = AppStore.getBarAt(chordAddress.layerAddress.barAddress, sheetMusic);
                    if (noteBar == null) {
                        throw new IllegalArgumentException("Error");
                    }
                    Node accidental;
                    // An accidental element is only written when the helper decides this note
                    // needs one in its bar and layer position; otherwise the alter value alone
                    // carries the pitch.
                    if (!AccidentalsKt.needsAccidental(chordAddress.layerAddress.layerIndex, chordAddress.chordIndex, noteBar, note)) {
                        accidental = null;
                    } else {
                        accidental = document.createElement("accidental");
                        String accidentalName;
                        // Uses the same alteration map as the alter value, so case 1 writes
                        // natural where alter wrote 0.
                        switch (alterationMap[note.getName().getAlteration().ordinal()]) {
                            case 1:
                                accidentalName = "natural";
                                break;
                            case 2:
                                accidentalName = "sharp";
                                break;
                            case 3:
                                accidentalName = "flat";
                                break;
                            case 4:
                                accidentalName = "double-sharp";
                                break;
                            case 5:
                                accidentalName = "flat-flat";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        accidental.setTextContent(accidentalName);
                    }
                    if (accidental != null) {
                        noteElement.appendChild(accidental);
                    }

                    // Only tuplets whose top and bottom duration units match are written; a
                    // three-in-the-time-of-two group gives actual-notes 3 and normal-notes 2.
                    if (duration.isTuplet() && duration.getTupletSignature().getTupletTopDurationUnit()
                            == duration.getTupletSignature().getTupletBottomDurationUnit()) {
                        Node timeModification = document.createElement("time-modification");
                        Node actualNotes = document.createElement("actual-notes");
                        actualNotes.setTextContent(String.valueOf(duration.getTupletSignature().getTupletTopCount()));
                        timeModification.appendChild(actualNotes);
                        Node normalNotes = document.createElement("normal-notes");
                        normalNotes.setTextContent(String.valueOf(duration.getTupletSignature().getTupletBottomCount()));
                        timeModification.appendChild(normalNotes);
                        noteElement.appendChild(timeModification);
                    }

                    // Beam numbers count from 1 in step-list order, so the step for level 1
                    // becomes beam number 1.
                    ArrayList beamElements = new ArrayList();
                    Iterator<PlaybackStep> stepIterator = beamSteps.steps.iterator();
                    int beamIndex = 0;
                    while (stepIterator.hasNext()) {
                        Object stepItem = stepIterator.next();
                        int beamNumber = beamIndex + 1;
                        if (beamIndex < 0) {
                            TalvaVikHelpers.throwIndexOverflow();
                            throw null;
                        }
                        PlaybackStep beamStep = (PlaybackStep) stepItem;
                        Element beam = document.createElement("beam");
                        beam.setAttribute("number", String.valueOf(beamNumber));
                        String beamValue;
                        // Switches on the step's ordinal directly, so the enum's declaration order
                        // must stay begin, continue, end, forward hook, backward hook.
                        switch (beamStep.ordinal()) {
                            case 0:
                                beamValue = "begin";
                                break;
                            case 1:
                                beamValue = "continue";
                                break;
                            case 2:
                                beamValue = "end";
                                break;
                            case 3:
                                beamValue = "forward hook";
                                break;
                            case 4:
                                beamValue = "backward hook";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        beam.setTextContent(beamValue);
                        beamElements.add(beam);
                        beamIndex = beamNumber;
                    }
                    // All beam elements go in after time-modification and before any notations,
                    // keeping the required child order.
                    NodeAppender.appendAll(beamElements, noteElement);

                    // Tuplet brackets need the chord's position in its tuplet run, found from the
                    // whole layer's chord list.
                    if (duration.isTuplet() && duration.getTupletSignature().getTupletTopDurationUnit()
                            == duration.getTupletSignature().getTupletBottomDurationUnit()) {
                        Layer_499_500_501 chordLayer = AppStore.getLayerAt(sheetMusic, chordAddress.layerAddress);
                        if (chordLayer == null) {
                            throw new IllegalArgumentException("Error");
                        }
                        ArrayList<Chord_499_500_501> chordsInLayer = chordLayer.getChords();
                        kotlin.Pair range = ChordUtils.getChordRange(chordAddress.chordIndex, 0, chordsInLayer);
                        int start = ((Number) range.getFirst()).intValue();
                        int end = ((Number) range.getSecond()).intValue();
                        int currentIndex = chordAddress.chordIndex;
                        // Only the first and last chords of the run get a tuplet notation; if
                        // start and end are the same chord, the ternary writes start.
                        if (currentIndex == start || currentIndex == end) {
                            Node notations = document.createElement("notations");
                            Element tuplet = document.createElement("tuplet");
                            tuplet.setAttribute("type", chordAddress.chordIndex == start ? "start" : "stop");
                            notations.appendChild(tuplet);
                            noteElement.appendChild(notations);
                        }
                    }

                    // Articulation and ornament marks go on the first note of the chord only
                    if (!articulations.isEmpty() && noteIndex == 0) {
                        // Only the first articulation of the chord is written; further ones are
                        // left out.
                        Articulation_262_263_264 articulation = CollectionsKt.first(articulations);
                        ArticulationKind_262_263_264 articulationKind = articulation.getArticulationKind();
                        int[] articulationKindMap = ModelSwitchMaps.SwitchMaps.$SwitchMap$com$prisadex$talvavik$model$ArticulationKind_262_263_264;
                        String articulationName;
                        // Map values 3, 5 and 6 all become strong-accent; values 8 to 10 fall to
                        // null here and are handled as ornaments below.
                        switch (articulationKindMap[articulationKind.ordinal()]) {
                            case 1:
                                articulationName = "staccato";
                                break;
                            case 2:
                                articulationName = "staccatissimo";
                                break;
                            case 3:
                            case 5:
                            case 6:
                                articulationName = "strong-accent";
                                break;
                            case 4:
                                articulationName = "accent";
                                break;
                            case 7:
                                articulationName = "tenuto";
                                break;
                            default:
                                articulationName = null;
                                break;
                        }
                        String ornamentName;
                        // Ornament names come from the same map value, so a kind yields an
                        // articulation or an ornament, never both.
                        switch (articulationKindMap[articulation.getArticulationKind().ordinal()]) {
                            case 8:
                                ornamentName = "inverted-mordent";
                                break;
                            case 9:
                                ornamentName = "mordent";
                                break;
                            case 10:
                                ornamentName = "trill-mark";
                                break;
                            default:
                                ornamentName = null;
                                break;
                        }
                        // A notations element is appended even when neither name was found, in
                        // which case it is left empty.
                        Node notations = document.createElement("notations");
                        if (articulationName != null) {
                            Node articulationsNode = document.createElement("articulations");
                            Element articulationElement = document.createElement(articulationName);
                            articulationsNode.appendChild(articulationElement);
                            notations.appendChild(articulationsNode);
                        }
                        if (ornamentName != null) {
                            Node ornaments = document.createElement("ornaments");
                            Element ornamentElement = document.createElement(ornamentName);
                            ornaments.appendChild(ornamentElement);
                            notations.appendChild(ornaments);
                        }
                        noteElement.appendChild(notations);
                    }

                    // Tremolo marks are written on every note of the chord, not just the first,
                    // using only the first tremolo kind.
                    if (!chordAtAddress.getTremoloKinds().isEmpty()) {
                        Node notations = document.createElement("notations");
                        TremoloKind_499_500_501 firstTremoloKind = CollectionsKt.first(chordAtAddress.getTremoloKinds());
                        Node ornaments = document.createElement("ornaments");
                        Element tremolo = document.createElement("tremolo");
                        tremolo.setAttribute("type", "single");
                        String tremoloMarks;
                        // Map values 1 to 3 give that many tremolo strokes; anything else throws.
                        switch (ModelSwitchMaps.SwitchMaps.$SwitchMap$com$prisadex$talvavik$model$TremoloKind_499_500_501[firstTremoloKind.ordinal()]) {
                            case 1:
                                tremoloMarks = "1";
                                break;
                            case 2:
                                tremoloMarks = "2";
                                break;
                            case 3:
                                tremoloMarks = "3";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        tremolo.setTextContent(tremoloMarks);
                        ornaments.appendChild(tremolo);
                        notations.appendChild(ornaments);
                        noteElement.appendChild(notations);
                    }

                    // Only the chord's first word becomes a lyric, always marked as a single
                    // syllable, and only on the first note.
                    if (!chordWords.isEmpty() && noteIndex == 0) {
                        Node lyric = document.createElement("lyric");
                        Node syllabic = document.createElement("syllabic");
                        syllabic.setTextContent("single");
                        lyric.appendChild(syllabic);
                        Node text = document.createElement("text");
                        text.setTextContent(CollectionsKt.first(chordWords).getText());
                        lyric.appendChild(text);
                        noteElement.appendChild(lyric);
                    }

                    // A tied note only ever writes a tie start; nothing here writes the matching
                    // stop on the next note.
                    if (note.getTied()) {
                        Node notations = document.createElement("notations");
                        Element tied = document.createElement("tied");
                        tied.setAttribute("type", "start");
                        notations.appendChild(tied);
                        noteElement.appendChild(notations);
                    }

                    // Slurs are repeated on every note of the chord, and each concern above
                    // creates its own notations element, so one note can carry several notations
                    // siblings.
                    if (!slurStarts.isEmpty() || !slurStops.isEmpty()) {
                        Node notations = document.createElement("notations");
                        for (Number number : (ArrayList<Number>) slurStarts) {
                            int slurNumber = number.intValue();
                            Element slurElement = document.createElement("slur");
                            slurElement.setAttribute("type", "start");
                            slurElement.setAttribute("number", String.valueOf(slurNumber));
                            notations.appendChild(slurElement);
                        }
                        for (Number number : (ArrayList<Number>) slurStops) {
                            int slurNumber = number.intValue();
                            Element slurElement = document.createElement("slur");
                            slurElement.setAttribute("type", "stop");
                            slurElement.setAttribute("number", String.valueOf(slurNumber));
                            notations.appendChild(slurElement);
                        }
                        noteElement.appendChild(notations);
                    }

                    elements.add(noteElement);
                    noteIndex = nextNoteIndex;
                }
            }
            // Adds this chord's elements after those of earlier chords, keeping the result in
            // layer order.
            result.addAll(elements);
            chordIndex = nextChordIndex;
        }
        return result;
    }

    @Override
    public final void onNext(Object o) {
        // Kind 0 passes the item straight on, kind 1 also schedules a report first, and every
        // other kind drops the event.
        switch (kind) {
            case 0:
                ((ItemConsumer) target).accept(o);
                return;
            case 1: {
                Payload payload = (Payload) o;
                Reporter reporter = (Reporter) source;
                // The report task is only submitted to the executor, so it may run before or after
                // the listener sees the payload.
                TaskExecutors.defaultExecutor.execute(new ReportTask(2, reporter));
                ((EventListener) target).onNext(payload);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Reads the settings value for source as key using the context in target: the cache is checked
     * under the class lock, the provider is queried outside it, and the answer is stored back only
     * if no reset happened meanwhile. It returns null for a missing key, a null row value or a
     * null cursor.
     */
    public final Object getSettingValue() {
        ContextHolder contextHolder = (ContextHolder) target;
        String key = (String) source;
        ContentResolver contentResolver = contextHolder.context.getContentResolver();
        Uri contentUri = SettingsLookup.CONTENT_URI;
        String value;
        Object version;
        // All shared cache fields are read and replaced only while holding this lock, so a reset
        // and a lookup cannot interleave.
        synchronized (SettingsLookup.class) {
            HashMap cache = SettingsLookup.cache;
            value = null;
            // The first call creates the cache and a version token and registers a content
            // observer on the settings URI and its descendants.
            if (cache == null) {
                SettingsLookup.invalidated.set(false);
                SettingsLookup.cache = new HashMap<>(16, 1.0F);
                SettingsLookup.version = new Object();
                contentResolver.registerContentObserver(SettingsLookup.CONTENT_URI, true, new ContentChangeObserver());
            } else if (SettingsLookup.invalidated.getAndSet(false)) {
                // When the invalidated flag was set, every typed cache is emptied and a new
                // version token marks older queries as stale.
                SettingsLookup.cache.clear();
                SettingsLookup.booleanCache.clear();
                SettingsLookup.intCache.clear();
                SettingsLookup.longCache.clear();
                SettingsLookup.floatCache.clear();
                SettingsLookup.version = new Object();
            }
            // Captures the token so the results of the unlocked query below can be checked against
            // resets that happen while it runs.
            version = SettingsLookup.version;
            // containsKey also matches keys cached as null, so a key known to be missing returns
            // null without querying again.
            if (SettingsLookup.cache.containsKey(key)) {
                String cached = (String) SettingsLookup.cache.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int prefixCount = SettingsLookup.prefixes.length;
        }
        // The key is passed as a selection argument, and the query runs outside the lock so slow
        // providers do not block other readers.
        Cursor cursor = contentResolver.query(SettingsLookup.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            String string;
            try {
                // An empty result caches null for the key, but only if the version token is
                // unchanged.
                if (!cursor.moveToFirst()) {
                    // Remember the missing key unless the cache was reset meanwhile
                    synchronized (SettingsLookup.class) {
                        if (version == SettingsLookup.version) {
                            SettingsLookup.cache.put(key, null);
                        }
                    }
                    return value;
                }
                // The value is read from column 1 of the first row; the cursor is closed in the
                // finally block on every path.
                string = cursor.getString(1);
            } finally {
                cursor.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            synchronized (SettingsLookup.class) {
                // If the cache was reset during the query, the fresh value is returned but not
                // stored, so the cleared cache is not refilled with a possibly stale entry.
                if (version == SettingsLookup.version) {
                    SettingsLookup.cache.put(key, string);
                }
                if (string != null) {
                    value = string;
                }
            }
        }
        return value;
    }

    @Override
    public final void onError(Throwable t) {
        // Kind 0 signals completion without passing the throwable on, kind 1 reports and forwards
        // the error, and any other kind fails a tracked future.
        switch (kind) {
            case 0:
                ((Completion) source).complete();
                return;
            case 1: {
                Reporter reporter = (Reporter) source;
                TaskExecutors.defaultExecutor.execute(new ReportTask(2, reporter));
                ((EventListener) target).onError(t);
                return;
            }
            default: {
                // The future is failed and marked done before it is released from the tracker.
                FutureTracker tracker = (FutureTracker) target;
                TrackedFuture future = (TrackedFuture) source;
                future.setFailure(t);
                future.markDone(false);
                tracker.release(future);
                return;
            }
        }
    }
}
