/*
 * Turns a voice's sequence of chord-degree durations into concrete melody notes, one per event,
 * and returns them with the voice's tonality. For each event a first group of voice-leading rules
 * compares the previous event's degree and note name. A second group runs only if the first set
 * nothing, and failing both, a note name for the chord degree is picked at random with fixed
 * weights. A randomly picked name gets its octave from clefOctave, either at random for the first
 * event or by nearness to the previous note. Every step after the first reads the list being
 * built, so events must be handled strictly in order.
 */
package app.music.harmony;

import app.core2.Checks;
import app.core2.VoiceData;

import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Clef_167;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;

import harmony.Tonality;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import app.notes.NoteResult;

import enums.EventKindMapper;

import kotlin.random.Random;

/**
 * Holds only static methods and no fields; across calls the only shared state is the
 * Random.Default generator used for note and octave picks.
 */
public final class NoteResolver {

    /**
     * voiceData supplies the ordered durations list and the tonality, while barColumnIndex and
     * staffIndexInModel pick the bar whose clef sets the register. The result list has exactly one
     * entry per duration event, in the same order, each keeping that event's duration unit and
     * chord degree. An empty durations list yields a NoteResult with an empty list.
     */
    public static NoteResult resolveNotes(VoiceData voiceData, int barColumnIndex, int staffIndexInModel, SheetMusic_499_500_501 sheetMusic) {
        // The clef is read once here and used for every note this call produces.
        Clef_167 clef = ((Bar_499_500_501) Checks.requireBar(sheetMusic.getBarColumns().get(barColumnIndex), staffIndexInModel, "currentBarColumn.bars[staffIndexInModel]")).getClef();

        // One entry is appended per loop pass, so aList.get(index - 1) is always the
        // ChordMelodyEvent built for the previous duration; both rule groups and the octave search
        // depend on that.
        List<ChordMelodyEvent> aList = new ArrayList<>();
        for (int index = 0; index < ((List) voiceData.durations).size(); index++) {
            ChordDurationEvent chordDurationEvent = (ChordDurationEvent) ((List) voiceData.durations).get(index);

            Tonality tonality = (Tonality) voiceData.tonality;
            // mode is only used through EventKindMapper.modeIndex, where 0 and 1 are the handled
            // values; any other value throws NoWhenBranchMatchedException and ends the whole call
            // without a result.
            int mode = tonality.mode;

            // Stays null until some rule sets it; null is what lets each later stage run.
            MelodyNote melodyNote = null;

            // Connect certain chord degrees together
            if (index != 0) {
                // Each rule compares the previous event's chord degree and note name, plus the
                // current degree checked with i0_2.o against a short list of degrees. The ifs are
                // not chained, so if several matched, the last assignment to melodyNote would be
                // the one kept.
                ChordMelodyEvent previousEvent = (ChordMelodyEvent) aList.get(index - 1);
                MelodyNote lastNote = previousEvent.melodyNote;
                MelodyNote previousNote = previousEvent.melodyNote;
                // B --> C
                if (previousEvent.chordDegree == ChordDegree.C5 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.B_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C1, ChordDegree.C6, ChordDegree.C4})) {
                    // The second MelodyNote argument acts as an octave number, because the octave
                    // search below computes pitch times 12 plus half tones from C. Stepping up
                    // from B to C therefore crosses into the next octave and adds 1, e.g. B at
                    // pitch 0 becomes C at pitch 1.
                    melodyNote = new MelodyNote(Name_370_371_372.C_NATURAL, lastNote.pitch + 1);
                }
                // B -> C
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C1 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.B_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C1, ChordDegree.C6, ChordDegree.C4})) {
                    melodyNote = new MelodyNote(Name_370_371_372.C_NATURAL, lastNote.pitch + 1);
                }
                // C# -> D
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C2 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.C_SHARP && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C2})) {
                    // Rising resolutions that stay inside one octave keep the previous pitch
                    // unchanged.
                    melodyNote = new MelodyNote(Name_370_371_372.D_NATURAL, lastNote.pitch);
                }
                // D# -> E
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C3 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.D_SHARP && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C3})) {
                    melodyNote = new MelodyNote(Name_370_371_372.E_NATURAL, lastNote.pitch);
                }
                // D -> Eb
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C3 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.D_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C3})) {
                    melodyNote = new MelodyNote(Name_370_371_372.E_FLAT, lastNote.pitch);
                }
                // E -> F
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C4 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.E_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C4})) {
                    melodyNote = new MelodyNote(Name_370_371_372.F_NATURAL, lastNote.pitch);
                }
                // F# -> G
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C5 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.F_SHARP && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C5})) {
                    melodyNote = new MelodyNote(Name_370_371_372.G_NATURAL, lastNote.pitch);
                }
                // G# -> A
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C6 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.G_SHARP && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C6})) {
                    melodyNote = new MelodyNote(Name_370_371_372.A_NATURAL, lastNote.pitch);
                }
                // G -> Ab
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C6 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.G_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C6})) {
                    melodyNote = new MelodyNote(Name_370_371_372.A_FLAT, lastNote.pitch);
                }
            }

            // Connect certain chord degrees together
            if (melodyNote == null && index != 0) {
                // This group only runs when the first group set nothing, so a first-group match
                // takes priority over any of these falling resolutions.
                ChordMelodyEvent previousEvent = (ChordMelodyEvent) aList.get(index - 1);
                MelodyNote lastNote = previousEvent.melodyNote;
                MelodyNote previousNote = previousEvent.melodyNote;
                // F -> E
                if (previousEvent.chordDegree == ChordDegree.C5 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.F_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C1})) {
                    // The same mode test decides the spelling of the target note; only modeIndex
                    // values 0 and 1 are accepted.
                    int modeIndex = EventKindMapper.modeIndex(mode);
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // In minor keys the target is E flat
                        melodyNote = new MelodyNote(Name_370_371_372.E_FLAT, lastNote.pitch);
                    } else {
                        // In major keys the target is E natural
                        melodyNote = new MelodyNote(Name_370_371_372.E_NATURAL, lastNote.pitch);
                    }
                }
                // F -> E
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C1 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.F_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C1})) {
                    int modeIndex = EventKindMapper.modeIndex(mode);
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // In minor keys the target is E flat
                        melodyNote = new MelodyNote(Name_370_371_372.E_FLAT, lastNote.pitch);
                    } else {
                        // In major keys the target is E natural
                        melodyNote = new MelodyNote(Name_370_371_372.E_NATURAL, lastNote.pitch);
                    }
                }
                // G -> F
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C2 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.G_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C2})) {
                    // Resolves downward within the same octave, so the pitch is copied as is.
                    melodyNote = new MelodyNote(Name_370_371_372.F_NATURAL, lastNote.pitch);
                }
                // A or Ab -> G
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C3 && i0_2.o(previousNote.name, new Name_370_371_372[]{Name_370_371_372.A_NATURAL, Name_370_371_372.A_FLAT}) && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C3})) {
                    // Both A spellings lead to the same G in the same octave.
                    melodyNote = new MelodyNote(Name_370_371_372.G_NATURAL, lastNote.pitch);
                }
                // Bb -> A
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C4 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.B_FLAT && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C4})) {
                    int modeIndex = EventKindMapper.modeIndex(mode);
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // In minor keys the target is Ab
                        melodyNote = new MelodyNote(Name_370_371_372.A_FLAT, lastNote.pitch);
                    } else {
                        // In major keys the target is A natural
                        melodyNote = new MelodyNote(Name_370_371_372.A_NATURAL, lastNote.pitch);
                    }
                }
                // C -> B
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C5 && ((Name_370_371_372) previousNote.name) == Name_370_371_372.C_NATURAL && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C5})) {
                    // Falling from C to B crosses below C in the octave-times-12 scheme, so the
                    // octave drops by 1; for example a C at pitch 1 becomes a B at pitch 0.
                    melodyNote = new MelodyNote(Name_370_371_372.B_NATURAL, lastNote.pitch - 1);
                }
                // D or Db -> C
                if (previousEvent.chordDegree == ChordDegree.DOMINANT_OF_C6 && i0_2.o(previousNote.name, new Name_370_371_372[]{Name_370_371_372.D_NATURAL, Name_370_371_372.D_FLAT}) && i0_2.o(chordDurationEvent.chordDegree, new ChordDegree[]{ChordDegree.C6})) {
                    melodyNote = new MelodyNote(Name_370_371_372.C_NATURAL, lastNote.pitch);
                }
            }

            if (melodyNote == null) {  // if no rule above was applied, use this block

                Name_370_371_372 noteName;

                // The name picked below depends only on this event's degree and the mode, not on
                // the previous note; only the octave choice further down looks back.
                ChordDegree chordDegree = chordDurationEvent.chordDegree;

                // Pick random note from note space according to weighted chance.
                Random.Default tuningSettings = Random.Default;
                // nextInt(100) yields 0 to 99. In the three-way cases a value under 50 picks the
                // first name (50%), 50 to 79 the second (30%) and 80 to 99 the third (20%); the
                // dominant cases split 50/50. For example 63 on C1 in the minor table picks
                // C_NATURAL.
                int percenageNumber = tuningSettings.nextInt(100);

                int modeIndex =  EventKindMapper.modeIndex(mode);

                // This test runs even when the degree's table entries are the same in both modes,
                // so an unhandled mode index still throws here.
                if (modeIndex != 0) {
                    if (modeIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Minor key
                    switch (chordDegree) {
                        case C1: noteName = percenageNumber < 50 ? Name_370_371_372.E_FLAT : percenageNumber < 80 ? Name_370_371_372.C_NATURAL : Name_370_371_372.G_NATURAL; break;
                        case C2: noteName = percenageNumber < 50 ? Name_370_371_372.F_NATURAL : percenageNumber < 80 ? Name_370_371_372.D_NATURAL : Name_370_371_372.A_FLAT; break;
                        case C3: noteName = percenageNumber < 50 ? Name_370_371_372.G_NATURAL : percenageNumber < 80 ? Name_370_371_372.E_FLAT : Name_370_371_372.B_FLAT; break;
                        case C4: noteName = percenageNumber < 50 ? Name_370_371_372.A_FLAT : percenageNumber < 80 ? Name_370_371_372.F_NATURAL : Name_370_371_372.C_NATURAL; break;
                        case C5: noteName = percenageNumber < 50 ? Name_370_371_372.B_NATURAL : percenageNumber < 80 ? Name_370_371_372.G_NATURAL : Name_370_371_372.D_NATURAL; break;
                        case C6: noteName = percenageNumber < 50 ? Name_370_371_372.C_NATURAL : percenageNumber < 80 ? Name_370_371_372.A_FLAT : Name_370_371_372.E_FLAT; break;
                        case DOMINANT_OF_C1: noteName = percenageNumber < 50 ? Name_370_371_372.B_NATURAL : Name_370_371_372.F_NATURAL; break;
                        case DOMINANT_OF_C2: noteName = percenageNumber < 50 ? Name_370_371_372.C_SHARP : Name_370_371_372.G_NATURAL; break;
                        case DOMINANT_OF_C3: noteName = percenageNumber < 50 ? Name_370_371_372.D_NATURAL : Name_370_371_372.A_FLAT; break;
                        case DOMINANT_OF_C4: noteName = percenageNumber < 50 ? Name_370_371_372.E_NATURAL : Name_370_371_372.B_FLAT; break;
                        case DOMINANT_OF_C5: noteName = percenageNumber < 50 ? Name_370_371_372.F_SHARP : Name_370_371_372.C_NATURAL; break;
                        case DOMINANT_OF_C6: noteName = percenageNumber < 50 ? Name_370_371_372.G_NATURAL : Name_370_371_372.D_FLAT; break;
                        // Any chord degree outside the twelve listed cases aborts the call with
                        // NoWhenBranchMatchedException.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Major key
                    switch (chordDegree) {
                        case C1: noteName = percenageNumber < 50 ? Name_370_371_372.E_NATURAL : percenageNumber < 80 ? Name_370_371_372.C_NATURAL : Name_370_371_372.G_NATURAL; break;
                        case C2: noteName = percenageNumber < 50 ? Name_370_371_372.F_NATURAL : percenageNumber < 80 ? Name_370_371_372.D_NATURAL : Name_370_371_372.A_NATURAL; break;
                        case C3: noteName = percenageNumber < 50 ? Name_370_371_372.G_NATURAL : percenageNumber < 80 ? Name_370_371_372.E_NATURAL : Name_370_371_372.B_NATURAL; break;
                        case C4: noteName = percenageNumber < 50 ? Name_370_371_372.A_NATURAL : percenageNumber < 80 ? Name_370_371_372.F_NATURAL : Name_370_371_372.C_NATURAL; break;
                        case C5: noteName = percenageNumber < 50 ? Name_370_371_372.B_NATURAL : percenageNumber < 80 ? Name_370_371_372.G_NATURAL : Name_370_371_372.D_NATURAL; break;
                        case C6: noteName = percenageNumber < 50 ? Name_370_371_372.C_NATURAL : percenageNumber < 80 ? Name_370_371_372.A_NATURAL : Name_370_371_372.E_NATURAL; break;
                        case DOMINANT_OF_C1: noteName = percenageNumber < 50 ? Name_370_371_372.B_NATURAL : Name_370_371_372.F_NATURAL; break;
                        case DOMINANT_OF_C2: noteName = percenageNumber < 50 ? Name_370_371_372.C_SHARP : Name_370_371_372.G_NATURAL; break;
                        case DOMINANT_OF_C3: noteName = percenageNumber < 50 ? Name_370_371_372.D_SHARP : Name_370_371_372.A_NATURAL; break;
                        case DOMINANT_OF_C4: noteName = percenageNumber < 50 ? Name_370_371_372.E_NATURAL : Name_370_371_372.B_FLAT; break;
                        case DOMINANT_OF_C5: noteName = percenageNumber < 50 ? Name_370_371_372.F_SHARP : Name_370_371_372.C_NATURAL; break;
                        case DOMINANT_OF_C6: noteName = percenageNumber < 50 ? Name_370_371_372.G_SHARP : Name_370_371_372.D_NATURAL; break;
                        // Same failure for an unlisted degree as in the other table.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                int octave;
                // The first event has no previous note to stay near, so its octave is chosen at
                // random around the clef's base octave.
                if (index == 0) {
                    // Choose octave
                    Pair<Integer, Integer> pair;
                    switch (noteName) {
                        // Names on C through F get offsets 0 or 1, and names on G through B get -1
                        // or 0, so a first note lands in a window around the clef base. For
                        // example, on a bass clef with base -1, a G ends in octave -2 or -1 and an
                        // E in -1 or 0.
                        case C_NATURAL: pair = new Pair<>(0, 1); break;
                        case C_SHARP: pair = new Pair<>(0, 1); break;
                        case C_FLAT: pair = new Pair<>(0, 1); break;
                        case C_DOUBLE_SHARP: pair = new Pair<>(0, 1); break;
                        case C_DOUBLE_FLAT: pair = new Pair<>(0, 1); break;
                        case D_NATURAL: pair = new Pair<>(0, 1); break;
                        case D_SHARP: pair = new Pair<>(0, 1); break;
                        case D_FLAT: pair = new Pair<>(0, 1); break;
                        case D_DOUBLE_SHARP: pair = new Pair<>(0, 1); break;
                        case D_DOUBLE_FLAT: pair = new Pair<>(0, 1); break;
                        case E_NATURAL: pair = new Pair<>(0, 1); break;
                        case E_SHARP: pair = new Pair<>(0, 1); break;
                        case E_FLAT: pair = new Pair<>(0, 1); break;
                        case E_DOUBLE_SHARP: pair = new Pair<>(0, 1); break;
                        case E_DOUBLE_FLAT: pair = new Pair<>(0, 1); break;
                        case F_NATURAL: pair = new Pair<>(0, 1); break;
                        case F_SHARP: pair = new Pair<>(0, 1); break;
                        case F_FLAT: pair = new Pair<>(0, 1); break;
                        case F_DOUBLE_SHARP: pair = new Pair<>(0, 1); break;
                        case F_DOUBLE_FLAT: pair = new Pair<>(0, 1); break;
                        case G_NATURAL: pair = new Pair<>(-1, 0); break;
                        case G_SHARP: pair = new Pair<>(-1, 0); break;
                        case G_FLAT: pair = new Pair<>(-1, 0); break;
                        case G_DOUBLE_SHARP: pair = new Pair<>(-1, 0); break;
                        case G_DOUBLE_FLAT: pair = new Pair<>(-1, 0); break;
                        case A_NATURAL: pair = new Pair<>(-1, 0); break;
                        case A_SHARP: pair = new Pair<>(-1, 0); break;
                        case A_FLAT: pair = new Pair<>(-1, 0); break;
                        case A_DOUBLE_SHARP: pair = new Pair<>(-1, 0); break;
                        case A_DOUBLE_FLAT: pair = new Pair<>(-1, 0); break;
                        case B_NATURAL: pair = new Pair<>(-1, 0); break;
                        case B_SHARP: pair = new Pair<>(-1, 0); break;
                        case B_FLAT: pair = new Pair<>(-1, 0); break;
                        case B_DOUBLE_SHARP: pair = new Pair<>(-1, 0); break;
                        case B_DOUBLE_FLAT: pair = new Pair<>(-1, 0); break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    int lowerOffset = pair.getFirst();
                    int upperOffset = pair.getSecond();
                    int clefBase = clefOctave(clef);

                    // Randomly pick one of the two octave offsets
                    int octaveOffset = tuningSettings.nextBoolean() ? lowerOffset : upperOffset;

                    octave = clefBase + octaveOffset;
                } else {
                    // Pick the octave closest to the previous note
                    ChordMelodyEvent previousChordMelodyEvent = (ChordMelodyEvent) aList.get(index - 1);
                    int octaveClef = clefOctave(clef);

                    // Converts the previous note to an absolute half-tone count: its octave times
                    // 12 plus its half tones from C.
                    int stepInterval = previousChordMelodyEvent.melodyNote.name.getHalfTonesFromC() + (previousChordMelodyEvent.melodyNote.pitch * 12);
                    int octaveBase = octaveClef * 12;

                    // The three candidates put the new name one octave below, at, and above the
                    // clef's base octave. They are centred on the clef base, not on the previous
                    // note's octave, so the result never strays more than one octave from the base
                    // even after several rising steps.
                    int scaleStage1 = noteName.getHalfTonesFromC() + octaveBase - 12;
                    int scaleStage2 = noteName.getHalfTonesFromC() + octaveBase;
                    int scaleStage3 = noteName.getHalfTonesFromC() + octaveBase + 12;

                    int firstToSecond = Math.abs(stepInterval - scaleStage1);
                    int secondToSecond = Math.abs(stepInterval - scaleStage2);
                    int thirdToSecond = Math.abs(stepInterval - scaleStage3);
                    // Picks the candidate nearest the previous note: -1 when the lower one is no
                    // farther than both others, else 1 when the upper one is no farther than the
                    // middle, else 0. Ties favour lower, then upper, over middle. Example:
                    // previous count 11, clef base 0 and a name 0 half tones from C give
                    // candidates -12, 0, 12 and distances 23, 11, 1, so the shift is 1 and the
                    // octave is 1.
                    int octaveShift = ((firstToSecond > secondToSecond) || (firstToSecond > thirdToSecond)) ? (thirdToSecond <= secondToSecond && thirdToSecond <= firstToSecond ? 1 : 0) : -1;
                    octave = octaveClef + octaveShift;
                }

                // Only reached when neither rule group applied; the random name and its chosen
                // octave form the note.
                melodyNote = new MelodyNote(noteName, octave);
            }
            // Add chosen notes to ChordMelodyEvent
            aList.add(new ChordMelodyEvent(chordDurationEvent.durationUnit, chordDurationEvent.chordDegree, melodyNote));
        }

        // The tonality is handed through from voiceData unchanged, next to the list built above.
        return new NoteResult(aList, (Tonality) voiceData.tonality);
    }

    // Set general octave for specific clef
    public static int clefOctave(Clef_167 clef) {
        // Gives the base octave used by both the first-note window and the nearness search.
        // TREBLE, ALTO, SOPRANO, MEZZO_SOPRANO and BASS_8_UP share 0, while BASS_8_DOWN at -2 puts
        // its middle candidate 24 half tones below the treble one. A clef not listed throws
        // NoWhenBranchMatchedException.
        switch (clef) {
            case TREBLE:
                return 0;
            case TREBLE_8_UP:
                return 1;
            case TREBLE_8_DOWN:
                return -1;
            case ALTO:
                return 0;
            case TENOR:
                return -1;
            case BASS:
                return -1;
            case BASS_8_UP:
                return 0;
            case BASS_8_DOWN:
                return -2;
            case SOPRANO:
                return 0;
            case MEZZO_SOPRANO:
                return 0;
            case BARITONE:
                return -1;
            case NEUTRAL:
                return 1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
