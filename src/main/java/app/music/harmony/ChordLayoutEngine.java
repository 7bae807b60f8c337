/*
 * Builds a short random chord progression with one melody note per chord and writes it into one
 * staff of a SheetMusic_499_500_501, starting at a given bar. layoutNotes does it in one pass. It
 * turns each bar's time signature into beat durations, fixes a cadence at the end and fills the
 * other chord degrees from left to right. It then asks NoteResolver for melody notes, respells
 * some stepwise quarter-note moves, transposes every note to the tonic and wraps each note in its
 * own chord. Finally it appends bar columns and hands everything to PieceStore.writeToSheetMusic.
 * The cadence, the secondary-dominant choice and the weighted degree choices all draw from
 * Random.Default, so two calls with equal arguments usually give different music.
 */
package app.music.harmony;

import app.core.AppContainer;

import app.core2.ChordDrawer;
import app.core2.HarmonicFunctions;
import app.core2.TalvaVikHelpers;
import app.core2.PieceStore;
import app.core2.VoiceData;

import match.PairMatcher;

import collections.CollectionAddUtils;
import collections.CollectionCopy;
import collections.ListAccess;

import app.checks.NullChecks;

import app.media.NotationUtils;

import enums.EventKindMapper;

import app.notes.NoteResult;

import kotlin.random.Random;

import app.runtime.AltoClickListener;
import app.runtime.BarLayers;

import app.score.layout.ScoreHelper;

import app.score.layout2.SpelledPitch;

import app.theory.PitchClasses;

import common.Pair;

import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.ChordBeamKind_128;
import com.prisadex.talvavik.model.ChordId_53;
import com.prisadex.talvavik.model.ChordLineDirectionKind_247_248;
import com.prisadex.talvavik.model.ChordWord_64;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DurationUnit_54;
import com.prisadex.talvavik.model.Duration_54;
import com.prisadex.talvavik.model.FingerNumber_245_246;
import com.prisadex.talvavik.model.Highlight_17;
import com.prisadex.talvavik.model.Name_370_371_372;
import com.prisadex.talvavik.model.NoteHeadKind_237_238;
import com.prisadex.talvavik.model.NoteNameKind_133;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.RolledChordMarking_460_461_462;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.TimeSignature_17;
import com.prisadex.talvavik.model.TremoloKind_499_500_501;
import com.prisadex.talvavik.model.TupletSignature_54;

import filter.DurationUtilsKt;

import harmony.Tonality;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the layout entry point; layoutNotes reads only its arguments and static helpers, and its
 * only lasting effect is on the sheetMusic it is given.
 */
public final class ChordLayoutEngine {
    /**
     * Settings for one layoutNotes call; the object is immutable once built.
     */
    public static final class LayoutOptions {
        /**
         * Passed to VoiceData for note resolution; the later transposition and respelling use the
         * tonality returned by NoteResolver.resolveNotes instead.
         */
        public final Tonality tonality;
        /**
         * Number of bars to fill, counted from startBar; each one adds that bar's beat count to
         * the phrase.
         */
        public final int count;
        /**
         * Handed unchanged to PieceStore.writeToSheetMusic as its ties flag.
         */
        public final boolean useTies;
        /**
         * When false, the secondary-dominant branch in the degree loop is never taken, so every
         * middle degree comes from HarmonicFunctions.nextDegree or the weighted tables.
         */
        public final boolean allowSubstitution;

        public LayoutOptions(Tonality tonalityValue, int countValue, boolean useTiesValue, boolean allowSubstitution) {
            tonality = tonalityValue;
            this.count = countValue;
            useTies = useTiesValue;
            this.allowSubstitution = allowSubstitution;
        }
    }

    public final AppContainer durationSplitter = new AppContainer();
    public final ScoreEditState chordFunctionAssigner = new ScoreEditState();
    public final NoteResolver rhythmLayout = new NoteResolver();
    public final ChordDrawer pitchTransposer = new ChordDrawer(4 + 1);
    public final Object barColumnFactory = new Object();
    public final AltoClickListener enharmonicSpeller = new AltoClickListener();
    public final PieceStore measureWriter = new PieceStore();

    /**
     * Runs the whole pipeline in a fixed order: durations, then cadence, then the degree fill,
     * which relies on the cadence degrees already being set. Resolution, respelling and
     * transposition follow in that order, then chord building and writing. Throws
     * IllegalArgumentException for an unsupported time-signature denominator or an unexpected
     * degree ordinal. It also fails at the null check before resolution if the last event never
     * received a degree. It mutates sheetMusic by appending bar columns before writing.
     */
    public final void layoutNotes(LayoutOptions options, int staffIndex, int startBar, NoteNameKind_133 noteNameKind, SheetMusic_499_500_501 sheetMusic) {
        NullChecks.checkNotNull(noteNameKind, "noteNameKind");
        NullChecks.checkNotNull(sheetMusic, "sheetMusic");

        // One duration per beat of every bar that is filled
        ArrayList<DurationHolder> durations = new ArrayList<>();
        // Each bar offset contributes one duration per beat. For example, count 2 over bars in 3/4
        // and 6/8 gives 3 quarters followed by 6 eighths.
        for (int barOffset = 0; barOffset < options.count; barOffset++) {
            int barIndex = barOffset + startBar;
            // Bars past the last existing column borrow the last column's time signature, matching
            // the bars that are appended later as copies of that column.
            if (barIndex > TalvaVikHelpers.lastIndex(sheetMusic.getBarColumns())) {
                barIndex = TalvaVikHelpers.lastIndex(sheetMusic.getBarColumns());
            }
            TimeSignature_17 timeSignature = sheetMusic.getBarColumns().get(barIndex).getTimeSignature();
            ArrayList<DurationHolder> barDurations;
            // Common time and cut time are both laid out as four quarters, whatever numerator and
            // denominator the signature holds.
            if (!timeSignature.getCommonTime() && !timeSignature.getCutTime()) {
                switch (timeSignature.getDenominator()) {
                    // A half-note denominator is counted in quarters, so 3/2 yields 6 quarter
                    // beats rather than 3 half beats.
                    case 2:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator() * 2, DurationUnit_54.QUARTER);
                        break;
                    case 4:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator(), DurationUnit_54.QUARTER);
                        break;
                    case 8:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator(), DurationUnit_54.EIGHTH);
                        break;
                    case 16:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator(), DurationUnit_54.SIXTEENTH);
                        break;
                    case 32:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator(), DurationUnit_54.THIRTY_SECOND);
                        break;
                    case 64:
                        barDurations = AppContainer.splitBeats(timeSignature.getNumerator(), DurationUnit_54.SIXTY_FOURTH);
                        break;
                    // Any other denominator, such as 1 or 12, aborts the whole layout before
                    // anything is written.
                    default:
                        throw new IllegalArgumentException("Error");
                }
            } else {
                barDurations = AppContainer.splitBeats(4, DurationUnit_54.QUARTER);
            }
            // Bars are appended in order, so durations stays in time order across bars.
            CollectionAddUtils.copyInto(barDurations, durations);
        }
        // Adds one extra event after the last beat, using the last beat's unit. Two bars of 3/4
        // thus give 6 quarter beats plus one more quarter, 7 events in all.
        var lastDurationHolder = ListAccess.last(durations);
        var lastDurationUnit = lastDurationHolder.durationUnit;
        durations.add(new DurationHolder(lastDurationUnit));

        // Each event starts with only a duration; the cadence step and the loop below assign its
        // chordDegree.
        ArrayList<ScoreEditState.NoteSpan> events = new ArrayList<>(CollectionCopy.sizeOf(durations));
        for (DurationHolder holder : durations) {
            events.add(new ScoreEditState.NoteSpan(holder.durationUnit));
        }

        // Cadence at the end of the phrase
        int cadenceRoll = Random.Default.nextInt(100);
        // Maps a roll of 0 to 99 onto four cadence kinds with weights of 50, 25, 15 and 10
        // percent. A roll of 80, for example, falls in 75 to 89 and gives kind 3.
        int cadenceKind = cadenceRoll < 50 ? 1 : cadenceRoll < 75 ? 2 : cadenceRoll < 90 ? 3 : 4;
        if (!events.isEmpty()) {
            // The mapped ordinal chooses the pattern. Ordinal 0 ends C5 then C1, ordinal 1 ends on
            // C5 alone, ordinal 2 ends C5 then C6 and ordinal 3 ends C4 then C1.
            switch (EventKindMapper.ordinalOf(cadenceKind)) {
                case 0:
                    events.get(events.size() - 1).chordDegree = ChordDegree.C1;
                    // A one-event phrase has no penultimate event, so only the last degree is set.
                    if (events.size() > 1) {
                        events.get(events.size() - 2).chordDegree = ChordDegree.C5;
                    }
                    break;
                case 1:
                    ListAccess.last(events).chordDegree = ChordDegree.C5;
                    break;
                case 2:
                    ListAccess.last(events).chordDegree = ChordDegree.C6;
                    if (events.size() > 1) {
                        events.get(events.size() - 2).chordDegree = ChordDegree.C5;
                    }
                    break;
                case 3:
                    ListAccess.last(events).chordDegree = ChordDegree.C1;
                    if (events.size() > 1) {
                        events.get(events.size() - 2).chordDegree = ChordDegree.C4;
                    }
                    break;
                // An ordinal outside 0 to 3 leaves the last event without a degree, which fails
                // the null check before note resolution.
                default:
                    break;
            }
        }

        int eventCount = events.size();
        // Fills degrees left to right, so each step can rely on previous already holding a degree.
        // Index 0 is forced, and every later index either already has a degree or receives one
        // here.
        for (int index = 0; index < eventCount; index++) {
            // Drawn on every pass, including those skipped below, so skipped events still advance
            // the random sequence.
            int substitutionRoll = Random.Default.nextInt(100);
            // The last event keeps whatever the cadence step gave it.
            if (index == TalvaVikHelpers.lastIndex(events)) {
                continue;
            }
            // Overrides any cadence degree at index 0. With exactly two events, the cadence's
            // penultimate chord is replaced by C1.
            if (index == 0) {
                ListAccess.first(events).chordDegree = ChordDegree.C1;
                continue;
            }
            ScoreEditState.NoteSpan current = events.get(index);
            // Skips cadence degrees and targets that a secondary dominant placed on this index in
            // the previous pass.
            if (current.chordDegree != null) {
                continue;
            }
            ScoreEditState.NoteSpan previous = events.get(index - 1);
            ScoreEditState.NoteSpan next = events.get(index + 1);
            ScoreEditState.NoteSpan afterNext;
            // At the penultimate index there is no event two ahead, so afterNext stays null and
            // the substitution branch cannot run.
            if (index < events.size() - 2) {
                afterNext = events.get(index + 2);
            } else {
                afterNext = null;
            }
            // Taken about half the time, and only when the two following events are still free. It
            // writes two degrees at once, the dominant here and its target on the next event.
            if (afterNext != null && options.allowSubstitution && substitutionRoll < 50
                    && next.chordDegree == null && afterNext.chordDegree == null) {
                // Secondary dominant leading into the following chord
                ChordDegree previousDegree = previous.chordDegree;
                // Cannot trigger in practice, because the previous index was given a degree on an
                // earlier pass.
                if (previousDegree == null) {
                    throw new IllegalArgumentException("Error");
                }
                // The target is the degree that would normally follow previous. The current event
                // becomes that target's dominant, so the progression runs previous, dominant,
                // target.
                ChordDegree target = HarmonicFunctions.nextDegree(previousDegree);
                ChordDegree dominant;
                // Target ordinals 0 to 5 map in order to DOMINANT_OF_C1 through DOMINANT_OF_C6. A
                // target with ordinal 6 to 11 aborts the layout, so nextDegree must return one of
                // the first six constants here.
                switch (target.ordinal()) {
                    case 0:
                        dominant = ChordDegree.DOMINANT_OF_C1;
                        break;
                    case 1:
                        dominant = ChordDegree.DOMINANT_OF_C2;
                        break;
                    case 2:
                        dominant = ChordDegree.DOMINANT_OF_C3;
                        break;
                    case 3:
                        dominant = ChordDegree.DOMINANT_OF_C4;
                        break;
                    case 4:
                        dominant = ChordDegree.DOMINANT_OF_C5;
                        break;
                    case 5:
                        dominant = ChordDegree.DOMINANT_OF_C6;
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        throw new IllegalArgumentException("Error");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                current.chordDegree = dominant;
                // Setting next makes the following pass skip it, and the pass after that sees this
                // target as its previous degree.
                next.chordDegree = target;
            } else {
                ChordDegree nextDegree = next.chordDegree;
                // With nothing fixed ahead, the degree simply follows from previous, as in the
                // substitution branch's target.
                if (nextDegree == null) {
                    ChordDegree previousDegree = previous.chordDegree;
                    if (previousDegree == null) {
                        throw new IllegalArgumentException("Error");
                    }
                    current.chordDegree = HarmonicFunctions.nextDegree(previousDegree);
                } else {
                    // Reached only when the next event already holds a cadence degree; a chord is
                    // then picked to sit between previous and that fixed degree.
                    ChordDegree previousDegree = previous.chordDegree;
                    if (previousDegree == null) {
                        throw new IllegalArgumentException("Error");
                    }
                    // Weighted choice of a chord fitting between the previous and the next one
                    ChordDegree chosen;
                    // A fresh roll, separate from substitutionRoll, weights the table. For
                    // previous ordinal 0 and next ordinal 0, a roll of 62 lies in 50 to 69 and
                    // selects C4.
                    int roll = Random.Default.nextInt(100);
                    // Outer switch on previous, inner switch on next, each covering ordinals 0 to
                    // 5. previous is never a dominant constant here, since the event after a
                    // dominant already holds its target and was skipped.
                    switch (previousDegree.ordinal()) {
                        case 0:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 70) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 85) {
                                        chosen = ChordDegree.C6;
                                    } else {
                                        chosen = ChordDegree.C2;
                                    }
                                    break;
                                case 1:
                                    chosen = roll < 50 ? ChordDegree.C4 : ChordDegree.C6;
                                    break;
                                case 2:
                                    if (roll < 30) {
                                        chosen = ChordDegree.C2;
                                    } else if (roll < 60) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C5;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 3:
                                    chosen = roll < 80 ? ChordDegree.C6 : ChordDegree.C2;
                                    break;
                                case 4:
                                    chosen = roll < 50 ? ChordDegree.C2 : ChordDegree.C4;
                                    break;
                                case 5:
                                    chosen = ChordDegree.C5;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        case 1:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    chosen = roll < 60 ? ChordDegree.C5 : ChordDegree.C4;
                                    break;
                                case 1:
                                    chosen = roll < 50 ? ChordDegree.C4 : ChordDegree.C1;
                                    break;
                                case 2:
                                    chosen = roll < 50 ? ChordDegree.C1 : ChordDegree.C6;
                                    break;
                                case 3:
                                    chosen = ChordDegree.C1;
                                    break;
                                case 4:
                                    chosen = roll < 50 ? ChordDegree.C4 : ChordDegree.C1;
                                    break;
                                case 5:
                                    chosen = ChordDegree.C1;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        case 2:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 65) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 80) {
                                        chosen = ChordDegree.C2;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 1:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C1;
                                    } else if (roll < 80) {
                                        chosen = ChordDegree.C6;
                                    } else {
                                        chosen = ChordDegree.C4;
                                    }
                                    break;
                                case 2:
                                    if (roll < 25) {
                                        chosen = ChordDegree.C1;
                                    } else if (roll < 50) {
                                        chosen = ChordDegree.C2;
                                    } else if (roll < 75) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C5;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 3:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C6;
                                    } else if (roll < 75) {
                                        chosen = ChordDegree.C1;
                                    } else {
                                        chosen = ChordDegree.C2;
                                    }
                                    break;
                                case 4:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C2;
                                    } else if (roll < 70) {
                                        chosen = ChordDegree.C1;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C4;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 5:
                                    chosen = roll < 50 ? ChordDegree.C1 : ChordDegree.C5;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        case 3:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    if (roll < 60) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C2;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 1:
                                    chosen = roll < 70 ? ChordDegree.C6 : ChordDegree.C1;
                                    break;
                                case 2:
                                    if (roll < 60) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C1;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 3:
                                    if (roll < 60) {
                                        chosen = ChordDegree.C1;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C2;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 4:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C1;
                                    } else if (roll < 90) {
                                        chosen = ChordDegree.C2;
                                    } else {
                                        chosen = ChordDegree.C6;
                                    }
                                    break;
                                case 5:
                                    chosen = roll < 75 ? ChordDegree.C5 : ChordDegree.C1;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        case 4:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    chosen = ChordDegree.C6;
                                    break;
                                case 1:
                                    // Heavily weighted: only rolls 0 to 4 pick C1, so C6 comes out
                                    // 95 percent of the time.
                                    chosen = roll < 5 ? ChordDegree.C1 : ChordDegree.C6;
                                    break;
                                case 2:
                                    chosen = roll < 70 ? ChordDegree.C1 : ChordDegree.C6;
                                    break;
                                case 3:
                                    chosen = roll < 75 ? ChordDegree.C1 : ChordDegree.C6;
                                    break;
                                case 4:
                                    chosen = roll < 70 ? ChordDegree.C1 : ChordDegree.C6;
                                    break;
                                case 5:
                                    chosen = ChordDegree.C1;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        case 5:
                            switch (nextDegree.ordinal()) {
                                case 0:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 75) {
                                        chosen = ChordDegree.C5;
                                    } else {
                                        chosen = ChordDegree.C2;
                                    }
                                    break;
                                case 1:
                                    chosen = roll < 50 ? ChordDegree.C4 : ChordDegree.C1;
                                    break;
                                case 2:
                                    if (roll < 50) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 80) {
                                        chosen = ChordDegree.C1;
                                    } else {
                                        chosen = ChordDegree.C4;
                                    }
                                    break;
                                case 3:
                                    chosen = roll < 50 ? ChordDegree.C1 : ChordDegree.C2;
                                    break;
                                case 4:
                                    if (roll < 60) {
                                        chosen = ChordDegree.C4;
                                    } else if (roll < 80) {
                                        chosen = ChordDegree.C2;
                                    } else {
                                        chosen = ChordDegree.C1;
                                    }
                                    break;
                                case 5:
                                    if (roll < 40) {
                                        chosen = ChordDegree.C5;
                                    } else if (roll < 80) {
                                        chosen = ChordDegree.C1;
                                    } else {
                                        chosen = ChordDegree.C4;
                                    }
                                    break;
                                default:
                                    throw new IllegalArgumentException("Error");
                            }
                            break;
                        // Any previous ordinal above 5 aborts the layout, the same as an inner
                        // default.
                        default:
                            throw new IllegalArgumentException("Error");
                    }
                    current.chordDegree = chosen;
                }
            }
        }

        // Pairs each duration with its degree for note resolution. Every degree must be set by
        // now, or the null check stops the layout here.
        var chordEvents = new ArrayList<ChordDurationEvent>(CollectionCopy.sizeOf(events));
        for (ScoreEditState.NoteSpan element : events) {
            var durationUnit = element.durationUnit;
            var chordFunction = element.chordDegree;
            NullChecks.checkNotNull(chordFunction);
            chordEvents.add(new ChordDurationEvent(durationUnit, chordFunction));
        }
        var voiceData = new VoiceData(chordEvents, options.tonality);
        // Returns the resolved notes and a tonality, and both are cast to their expected types
        // below.
        NoteResult results = NoteResolver.resolveNotes(voiceData, startBar, staffIndex, sheetMusic);

        List<ChordMelodyEvent> notes = (List<ChordMelodyEvent>) results.notes;
        ArrayList<PhraseChordEvent> phraseChords = new ArrayList<>(CollectionCopy.sizeOf(notes));
        for (ChordMelodyEvent element : notes) {
            var durationUnit = element.durationUnit;
            var chordFunction = element.chordDegree;
            var melodyEvent = element.melodyNote;
            // Each chord starts with exactly one melody event of its own duration; the respelling
            // step works on the first element of this list.
            List<MelodyEvent> melodyEvents = TalvaVikHelpers.singletonListOf(new MelodyEvent(melodyEvent, durationUnit));
            phraseChords.add(new PhraseChordEvent(durationUnit, chordFunction, melodyEvents));
        }
        // This tonality, not options.tonality, decides the respelling mode and the transposition
        // interval.
        Tonality tonality = (Tonality) results.tonality;
        NullChecks.checkNotNull(tonality, "tonality");

        // Respell stepwise quarter-note motion between neighbouring chords
        int phraseCount = phraseChords.size();
        // Looks at each chord with its successor, so the last chord only serves as a successor and
        // is never respelled itself.
        for (int index = 0; index < phraseCount; index++) {
            if (index == TalvaVikHelpers.lastIndex(phraseChords)) {
                continue;
            }
            PhraseChordEvent currentPhraseChord = phraseChords.get(index);
            PhraseChordEvent nextPhraseChord = phraseChords.get(index + 1);
            // Ordinal 1 uses a table with E flat, A flat and both B and B flat, and ordinal 0 a
            // table of naturals only. Any other ordinal leaves the melody unchanged.
            int modeValue = EventKindMapper.ordinalOf(tonality.mode);
            if (modeValue != 0) {
                // Only the current chord's duration is checked; the next chord may have any
                // length.
                if (modeValue == 1 && currentPhraseChord.durationUnit == DurationUnit_54.QUARTER) {
                    MelodyNote currentPitch = ListAccess.first(currentPhraseChord.melodyNotes).melodyNote;
                    MelodyNote nextPitch = ListAccess.first(nextPhraseChord.melodyNotes).melodyNote;
                    Name_370_371_372 currentName = currentPitch.name;
                    Name_370_371_372 nextName = nextPitch.name;
                    int currentOctave = currentPitch.pitch;
                    int nextOctave = nextPitch.pitch;
                    // Same octave, with the names a third apart. On a match, respell receives the
                    // current name and the name between the two. E flat moving to C passes D in
                    // the same octave.
                    if (currentOctave == nextOctave) {
                        Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                        // These tables compare names before transposition, when melody notes are
                        // still relative to C; the following loop then shifts them by the tonic's
                        // distance from C.
                        if (PairMatcher.checkNames(Name_370_371_372.E_FLAT, Name_370_371_372.C_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.E_FLAT, Name_370_371_372.D_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.F_NATURAL, Name_370_371_372.D_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.F_NATURAL, Name_370_371_372.E_FLAT, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.G_NATURAL, Name_370_371_372.E_FLAT, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.G_NATURAL, Name_370_371_372.F_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.A_FLAT, Name_370_371_372.F_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.A_FLAT, Name_370_371_372.G_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.B_NATURAL, Name_370_371_372.G_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_NATURAL, Name_370_371_372.A_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.B_FLAT, Name_370_371_372.G_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_FLAT, Name_370_371_372.A_FLAT, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.C_NATURAL, Name_370_371_372.E_FLAT, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.D_NATURAL, Name_370_371_372.F_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.D_NATURAL, Name_370_371_372.E_FLAT, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.E_FLAT, Name_370_371_372.G_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.E_FLAT, Name_370_371_372.F_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.F_NATURAL, Name_370_371_372.A_FLAT, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.F_NATURAL, Name_370_371_372.G_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.F_NATURAL, Name_370_371_372.A_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.F_NATURAL, Name_370_371_372.G_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.G_NATURAL, Name_370_371_372.B_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.G_NATURAL, Name_370_371_372.A_NATURAL, currentOctave, currentOctave);
                        }
                    } else if (currentOctave == nextOctave + 1) {
                        Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                        if (PairMatcher.checkNames(Name_370_371_372.C_NATURAL, Name_370_371_372.A_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.C_NATURAL, Name_370_371_372.B_NATURAL, currentOctave, currentOctave - 1);
                        } else if (PairMatcher.checkNames(Name_370_371_372.C_NATURAL, Name_370_371_372.A_FLAT, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.C_NATURAL, Name_370_371_372.B_FLAT, currentOctave, currentOctave - 1);
                        } else if (PairMatcher.checkNames(Name_370_371_372.D_NATURAL, Name_370_371_372.B_NATURAL, namePair)) {
                            // D down to B passes C in D's own octave, since C lies between them
                            // without crossing the octave boundary.
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.D_NATURAL, Name_370_371_372.C_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.D_NATURAL, Name_370_371_372.B_FLAT, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.D_NATURAL, Name_370_371_372.C_NATURAL, currentOctave, currentOctave);
                        }
                    } else if (currentOctave == nextOctave - 1) {
                        Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                        if (PairMatcher.checkNames(Name_370_371_372.A_NATURAL, Name_370_371_372.C_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.A_NATURAL, Name_370_371_372.B_NATURAL, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.A_FLAT, Name_370_371_372.C_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.A_FLAT, Name_370_371_372.B_FLAT, currentOctave, currentOctave);
                        } else if (PairMatcher.checkNames(Name_370_371_372.B_NATURAL, Name_370_371_372.D_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_NATURAL, Name_370_371_372.C_NATURAL, currentOctave, currentOctave + 1);
                        } else if (PairMatcher.checkNames(Name_370_371_372.B_FLAT, Name_370_371_372.D_NATURAL, namePair)) {
                            AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_FLAT, Name_370_371_372.C_NATURAL, currentOctave, currentOctave + 1);
                        }
                    }
                }
            } else if (currentPhraseChord.durationUnit == DurationUnit_54.QUARTER) {
                MelodyNote currentPitch = ListAccess.first(currentPhraseChord.melodyNotes).melodyNote;
                MelodyNote nextPitch = ListAccess.first(nextPhraseChord.melodyNotes).melodyNote;
                Name_370_371_372 currentName = currentPitch.name;
                Name_370_371_372 nextName = nextPitch.name;
                int currentOctave = currentPitch.pitch;
                int nextOctave = nextPitch.pitch;
                if (currentOctave == nextOctave) {
                    Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                    // For example, E down to C in one octave passes D; the pairs run both downward
                    // and upward by a third.
                    if (PairMatcher.checkNames(Name_370_371_372.E_NATURAL, Name_370_371_372.C_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.E_NATURAL, Name_370_371_372.D_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.F_NATURAL, Name_370_371_372.D_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.F_NATURAL, Name_370_371_372.E_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.G_NATURAL, Name_370_371_372.E_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.G_NATURAL, Name_370_371_372.F_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.A_NATURAL, Name_370_371_372.F_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.A_NATURAL, Name_370_371_372.G_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.B_NATURAL, Name_370_371_372.G_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_NATURAL, Name_370_371_372.A_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.C_NATURAL, Name_370_371_372.E_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.C_NATURAL, Name_370_371_372.D_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.D_NATURAL, Name_370_371_372.F_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.D_NATURAL, Name_370_371_372.E_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.E_NATURAL, Name_370_371_372.G_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.E_NATURAL, Name_370_371_372.F_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.F_NATURAL, Name_370_371_372.A_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.F_NATURAL, Name_370_371_372.G_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.G_NATURAL, Name_370_371_372.B_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.G_NATURAL, Name_370_371_372.A_NATURAL, currentOctave, currentOctave);
                    }
                } else if (currentOctave == nextOctave + 1) {
                    Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                    if (PairMatcher.checkNames(Name_370_371_372.C_NATURAL, Name_370_371_372.A_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.C_NATURAL, Name_370_371_372.B_NATURAL, currentOctave, currentOctave - 1);
                    } else if (PairMatcher.checkNames(Name_370_371_372.D_NATURAL, Name_370_371_372.B_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.D_NATURAL, Name_370_371_372.C_NATURAL, currentOctave, currentOctave);
                    }
                } else if (currentOctave == nextOctave - 1) {
                    Pair<Name_370_371_372, Name_370_371_372> namePair = new Pair<>(currentName, nextName);
                    if (PairMatcher.checkNames(Name_370_371_372.A_NATURAL, Name_370_371_372.C_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.A_NATURAL, Name_370_371_372.B_NATURAL, currentOctave, currentOctave);
                    } else if (PairMatcher.checkNames(Name_370_371_372.B_NATURAL, Name_370_371_372.D_NATURAL, namePair)) {
                        AltoClickListener.respell(currentPhraseChord, Name_370_371_372.B_NATURAL, Name_370_371_372.C_NATURAL, currentOctave, currentOctave + 1);
                    }
                }
            }
        }

        // Transpose every melody note into the key of the tonality
        for (PhraseChordEvent phraseChord : phraseChords) {
            List<MelodyEvent> melodyNotes = phraseChord.melodyNotes;
            // The interval is the tonic's distance in half tones from C and is the same for every
            // event; it is read again for each chord.
            int semitones = tonality.tonic.getHalfTonesFromC();
            for (MelodyEvent melodyEvent : melodyNotes) {
                SpelledPitch spelled = PitchClasses.transpose(melodyEvent.melodyNote.name, semitones);
                Name_370_371_372 name = (Name_370_371_372) spelled.name;
                int octaveShift = spelled.octaveShift;
                // The octave shift reported by the transposition is added to the stored octave, so
                // a note that crosses the octave boundary keeps its height.
                int octave = melodyEvent.melodyNote.pitch + octaveShift;
                melodyEvent.melodyNote = new MelodyNote(name, octave);
            }
        }

        // Builds one group per chord degree, holding one score chord per melody event, each paired
        // with its pitch.
        ArrayList<ChordGroup> groups = new ArrayList<>(CollectionCopy.sizeOf(phraseChords));
        for (PhraseChordEvent phraseChord : phraseChords) {
            List<MelodyEvent> melodyNotes = phraseChord.melodyNotes;
            DurationUnit_54 durationUnit = phraseChord.durationUnit;
            ChordDegree chordDegree = phraseChord.chordDegree;
            ArrayList<ChordRef> chordNotes = new ArrayList<>(CollectionCopy.sizeOf(melodyNotes));
            for (MelodyEvent melodyEvent : melodyNotes) {
                MelodyNote pitch = melodyEvent.melodyNote;
                DurationUnit_54 noteDuration = melodyEvent.durationUnit;
                // Every chord gets a new id, so two events with the same pitch and duration still
                // become separate chords.
                ChordId_53 chordId = ScoreHelper.newChordId();
                TupletSignature_54 tupletSignature = DurationUtilsKt.noTuplet();
                Duration_54 duration = new Duration_54(noteDuration, false, tupletSignature);
                // Each chord holds exactly one note built from the transposed name and octave.
                Note_370_371_372[] chordNoteArray = new Note_370_371_372[1];
                chordNoteArray[0] = new Note_370_371_372(pitch.name, pitch.pitch, false, 100, NoteHeadKind_237_238.REGULAR, false);
                ArrayList<Note_370_371_372> noteList = TalvaVikHelpers.arrayListOf(chordNoteArray);
                ArrayList<Articulation_262_263_264> articulations = new ArrayList<>();
                ArrayList<ChordWord_64> words = new ArrayList<>();
                ArrayList<Note_370_371_372> graceNotes = new ArrayList<>();
                ArrayList<FingerNumber_245_246> fingerNumbers = new ArrayList<>();
                ArrayList<RolledChordMarking_460_461_462> rolledMarkings = new ArrayList<>();
                ArrayList<TremoloKind_499_500_501> tremolos = new ArrayList<>();
                // Starts with no articulations, words, grace notes, fingerings, rolls or tremolos,
                // no highlight, and beam and line direction left as AUTO_UNASSIGNED.
                Chord_499_500_501 chord = new Chord_499_500_501(chordId, duration, false, noteList, articulations, words,
                        graceNotes, Highlight_17.NONE, ChordBeamKind_128.AUTO_UNASSIGNED, fingerNumbers,
                        ChordLineDirectionKind_247_248.AUTO_UNASSIGNED, rolledMarkings, tremolos);
                chordNotes.add(new ChordRef(pitch, chord));
            }
            groups.add(new ChordGroup(durationUnit, chordDegree, chordNotes));
        }

        var tiesBoolean = options.useTies;
        // Append copies of the last bar until every written bar exists
        int missingBars = options.count + startBar - TalvaVikHelpers.lastIndex(sheetMusic.getBarColumns());
        for (int index = 0; index < missingBars; index++) {
            // Each copy is taken from the column appended just before it, so all new columns copy
            // the original last column's content, including its time signature.
            sheetMusic.getBarColumns().add(BarLayers.copyOf(ListAccess.last(sheetMusic.getBarColumns())));
        }
        // Runs only after the columns exist, placing the groups from startBar on the given staff
        // with the resolved tonality, the ties flag and the requested note-name kind.
        PieceStore.writeToSheetMusic(groups, startBar, staffIndex, tonality, tiesBoolean, noteNameKind, sheetMusic);
    }
}
