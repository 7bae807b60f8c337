/*
 * Turns one staff layer of a score into timed playback events, following repeats and first and
 * second endings. buildStaffEvents first flattens the chords of every bar column up to
 * lastBarIndex into one ChordPosition list. It then walks that list with a cursor that can jump
 * backwards or forwards. For each chord it plays, it derives velocity from the governing
 * expression, articulations and accents, and timing from ties, rolls and zero-length chords.
 * eventTime advances by each played chord's duration, so notes replayed in a repeat get later
 * times than on the first pass.
 */
package app.playback;

import app.core2.Checks;
import app.core2.EventHelper;
import app.core2.TalvaVikHelpers;
import app.media.AppStore;
import app.runtime.BarLayers;
import app.score.layout.ScoreHelper;
import app.events.DurationConstants;
import app.math.Fraction;
import address.LayerIndex;
import filter.DurationUtilsKt;
import filter.PitchKt;
import filter.OctaveShiftKt;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import com.prisadex.talvavik.model.ArticulationKind_262_263_264;
import com.prisadex.talvavik.model.Articulation_262_263_264;
import com.prisadex.talvavik.model.BarColumnId_277_278_279;
import com.prisadex.talvavik.model.BarColumn_499_500_501;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.model.DifferentEnding_277_278_279;
import com.prisadex.talvavik.model.ExpressionKind_35;
import com.prisadex.talvavik.model.Expression_35;
import com.prisadex.talvavik.model.Note_370_371_372;
import com.prisadex.talvavik.model.SheetMusic_499_500_501;
import com.prisadex.talvavik.model.StaffTransposition_412_413_414;
import com.prisadex.talvavik.model.Staff_412_413_414;

import timeline.model.BarEntry;
import timeline.model.MusicTime;
import timeline.model.NoteEntry;
import timeline.model.Chord;
import timeline.model.StaffVoices;
import timeline.model.VoiceEntries;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Holds no per-call state apart from eventHelper, so separate buildStaffEvents calls do not share
 * chord positions, repeat tracking or time.
 */
public final class PlaybackBuilder {
    public final EventHelper eventHelper = new EventHelper(6);

    /**
     * Returns one VoiceEntries per chord in the order it is played, so a repeated chord appears
     * once per pass. As a side effect it may append to the caller's barEntries. lastBarIndex must
     * be below the number of bar columns, or subList throws. Every column in range must have a bar
     * for staffIndex.
     */
    public final StaffVoices buildStaffEvents(int staffIndex, boolean addBarEntries, LayerIndex layer, int lastBarIndex,
            ArrayList<BarEntry> barEntries, SheetMusic_499_500_501 sheetMusic) {
        // Lower bound for every coerceIn on velocity below; the upper bound is 127.
        Integer minVelocity = 0;
        // The repeat and ending logic below still reads sheetMusic.getBarColumns() in full, so it
        // can see columns past lastBarIndex, for example a second ending just after the range.
        List<BarColumn_499_500_501> barColumns = sheetMusic.getBarColumns().subList(0, lastBarIndex + 1);
        ArrayList<ChordPosition> chordPositions = new ArrayList<>();
        // Flattens column by column, so chordPositions is ordered by columnIndex and then by
        // chordIndex, and all chords of one column are contiguous. The repeat jump depends on that
        // order.
        for (IndexedValue<BarColumn_499_500_501> indexedBarColumn : CollectionsKt.withIndex(barColumns)) {
            Iterable<IndexedValue<Chord_499_500_501>> indexedChords = CollectionsKt.withIndex(BarLayers.getLayer(
                    (Bar_499_500_501) Checks.requireNotNull(indexedBarColumn.getValue(), staffIndex,
                            "indexedBarColumn.value.bars[staffIndex]"), layer).getChords());
            ArrayList<ChordPosition> barChordPositions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexedChords, 10));
            for (IndexedValue<Chord_499_500_501> indexedChord : indexedChords) {
                barChordPositions.add(new ChordPosition(indexedChord.getValue(), indexedChord.getIndex(),
                        indexedBarColumn.getIndex(),
                        (Bar_499_500_501) Checks.requireNotNull(indexedBarColumn.getValue(), staffIndex,
                                "indexedBarColumn.value.bars[staffIndex]"),
                        indexedBarColumn.getValue()));
            }
            // A column whose layer has no chords adds nothing, so that column index never appears
            // in chordPositions.
            CollectionsKt.addAll(chordPositions, barChordPositions);
        }
        ArrayList<VoiceEntries> voices = new ArrayList<>();
        // Running start time of the next played chord; it only grows, even when the cursor jumps
        // back for a repeat.
        MusicTime eventTime = MusicTime.START;
        // Columns already covered by a taken repeat jump. A backward repeat in this set is not
        // taken again, which ends the loop after the second pass.
        HashSet<Integer> playedRepeatColumns = new HashSet<>();
        // Index in chordPositions of the chord played last. -1 means nothing has been played, so
        // the first pass starts at position 0.
        int currentIndex = -1;
        nextChord:
        while (true) {
            int nextIndex = currentIndex + 1;
            Integer chordIndexToPlay = null;
            // Repeat and ending checks only happen between two chords, never before the first one.
            if (nextIndex != 0) {
                int previousColumnIndex = chordPositions.get(nextIndex - 1).columnIndex;
                if (!playedRepeatColumns.contains(previousColumnIndex)) {
                    // After the last chord of a bar with a backward repeat, jump back to the start of the repeat
                    if ((nextIndex == chordPositions.size()
                            || previousColumnIndex != chordPositions.get(nextIndex).columnIndex)
                            && sheetMusic.getBarColumns().get(previousColumnIndex).getBackwardRepeat()) {
                        // Scans left from the backward-repeat column until it finds a column with
                        // a forward repeat, or reaches column 0. Example: forward repeat on column
                        // 1 and backward repeat on column 3 give start column 1. With no forward
                        // repeat at all the start is column 0.
                        int repeatStartColumnIndex = previousColumnIndex;
                        while (true) {
                            boolean forwardRepeat = sheetMusic.getBarColumns().get(repeatStartColumnIndex)
                                    .getForwardRepeat();
                            if (repeatStartColumnIndex == 0 || forwardRepeat) {
                                break;
                            }
                            repeatStartColumnIndex--;
                        }
                        // Finds the first chord of the repeat start column. If that column has no
                        // chords in this layer, the search fails and the exception below is
                        // thrown.
                        int positionIndex = 0;
                        for (ChordPosition chordPosition : chordPositions) {
                            if (positionIndex < 0) {
                                TalvaVikHelpers.throwIndexOverflow();
                                throw null;
                            }
                            if (chordPosition.columnIndex == repeatStartColumnIndex) {
                                // Set one before the target, so that the next iteration's
                                // currentIndex + 1 lands on the first chord of the start column.
                                currentIndex = positionIndex - 1;
                                // Marks every column from the start column to the backward-repeat
                                // column as repeated, both ends included. Example: jumping from
                                // column 3 back to column 1 adds 1, 2 and 3, so on the second pass
                                // column 3's repeat is skipped and the ending check below applies
                                // instead.
                                CollectionsKt.addAll(playedRepeatColumns, new IntRange(chordPositions.get(positionIndex).columnIndex,
                                        previousColumnIndex));
                                continue nextChord;
                            }
                            positionIndex++;
                        }
                        throw new IllegalArgumentException("Error");
                    }
                } else if (nextIndex < chordPositions.size()
                        && previousColumnIndex != chordPositions.get(nextIndex).columnIndex) {
                    // On the second pass through a repeat, skip the first ending if a second ending follows it
                    int nextColumnIndex = chordPositions.get(nextIndex).columnIndex;
                    // Only runs when crossing from an already repeated column into a new column,
                    // which is what distinguishes a second pass from a first one.
                    BarColumnId_277_278_279 barColumnId = sheetMusic.getBarColumns().get(nextColumnIndex)
                            .getBarColumnId();
                    DifferentEnding_277_278_279 firstEnding = null;
                    for (DifferentEnding_277_278_279 differentEnding : sheetMusic.getConnectingObjects()
                            .getDifferentEndings()) {
                        if (Intrinsics.areEqual(differentEnding.getStartingBarColumnId(), barColumnId)
                                && differentEnding.getEndingNumber() == 1) {
                            firstEnding = differentEnding;
                            break;
                        }
                    }
                    PlaybackKind kind;
                    if (firstEnding == null) {
                        kind = PlaybackKind.Default.INSTANCE;
                    } else {
                        // The first ending counts only if its closing column carries a backward
                        // repeat and the very next column starts an ending numbered 2. In every
                        // other case kind stays Default and playback continues in order.
                        Integer firstEndingEndColumnIndex = AppStore.findBarColumnIndex(sheetMusic,
                                firstEnding.getEndingBarColumnId());
                        if (firstEndingEndColumnIndex != null) {
                            int firstEndingEnd = firstEndingEndColumnIndex;
                            if (!sheetMusic.getBarColumns().get(firstEndingEnd).getBackwardRepeat()) {
                                kind = PlaybackKind.Default.INSTANCE;
                            } else if (firstEndingEnd < sheetMusic.getBarColumns().size() - 1) {
                                // A first ending that closes on the last column of the score has
                                // no room for a second ending, so that case falls to Default.
                                int secondEndingColumnIndex = firstEndingEnd + 1;
                                BarColumnId_277_278_279 barColumnId2 = sheetMusic.getBarColumns()
                                        .get(secondEndingColumnIndex).getBarColumnId();
                                DifferentEnding_277_278_279 secondEnding = null;
                                for (DifferentEnding_277_278_279 differentEnding : sheetMusic.getConnectingObjects()
                                        .getDifferentEndings()) {
                                    if (Intrinsics.areEqual(differentEnding.getStartingBarColumnId(), barColumnId2)
                                            && differentEnding.getEndingNumber() == 2) {
                                        secondEnding = differentEnding;
                                        break;
                                    }
                                }
                                if (secondEnding == null) {
                                    kind = PlaybackKind.Default.INSTANCE;
                                } else {
                                    kind = null;
                                    // Searches forward from nextIndex for the first chord of the
                                    // second-ending column. nextIndex is below the list size here,
                                    // so the do-while reads at least one valid position.
                                    int positionIndex = nextIndex;
                                    do {
                                        if (chordPositions.get(positionIndex).columnIndex == secondEndingColumnIndex) {
                                            kind = new PlaybackKind.Offset(positionIndex);
                                            break;
                                        }
                                        positionIndex++;
                                    } while (positionIndex != chordPositions.size());
                                    // The second ending exists in the score but has no chords in
                                    // chordPositions, for example when it lies beyond
                                    // lastBarIndex. Unspecified then ends playback.
                                    if (kind == null) {
                                        kind = PlaybackKind.Unspecified.INSTANCE;
                                    }
                                }
                            } else {
                                kind = PlaybackKind.Default.INSTANCE;
                            }
                        } else {
                            kind = PlaybackKind.Default.INSTANCE;
                        }
                    }
                    // Offset replaces the next position with the second ending's first chord,
                    // skipping every chord of the first ending.
                    if (kind instanceof PlaybackKind.Offset) {
                        chordIndexToPlay = ((PlaybackKind.Offset) kind).offset;
                    } else if (Intrinsics.areEqual(kind, PlaybackKind.Unspecified.INSTANCE)) {
                        // Pushing nextIndex to the list size makes the check below return the
                        // collected voices.
                        nextIndex = chordPositions.size();
                    }
                }
            }
            // This is the loop's only normal exit: reaching the end of chordPositions without a
            // jump pending.
            if (chordIndexToPlay == null) {
                if (nextIndex == chordPositions.size()) {
                    return new StaffVoices(voices);
                }
                chordIndexToPlay = nextIndex;
            }
            int playIndex = chordIndexToPlay;
            ArrayList<Chord> noteEvents = new ArrayList<>();
            // chordIndex is the chord's position within its bar's layer and columnIndex the bar's
            // position in the score. Both drive the expression lookup, the octave shift and the
            // bar entry below.
            Chord_499_500_501 chord = chordPositions.get(playIndex).chord;
            int chordIndex = chordPositions.get(playIndex).chordIndex;
            Bar_499_500_501 bar = chordPositions.get(playIndex).bar;
            BarColumn_499_500_501 barColumn = chordPositions.get(playIndex).barColumn;
            int columnIndex = chordPositions.get(playIndex).columnIndex;
            // Each flag is true if any articulation on the chord has that kind. Only the highest
            // note uses them later.
            boolean hasArticulation10 = false;
            for (Articulation_262_263_264 articulation : chord.getArticulations()) {
                if (articulation.getArticulationKind() == ArticulationKind_262_263_264.ARTICULATION_10) {
                    hasArticulation10 = true;
                    break;
                }
            }
            boolean hasArticulation8 = false;
            for (Articulation_262_263_264 articulation : chord.getArticulations()) {
                if (articulation.getArticulationKind() == ArticulationKind_262_263_264.ARTICULATION_8) {
                    hasArticulation8 = true;
                    break;
                }
            }
            boolean hasArticulation9 = false;
            for (Articulation_262_263_264 articulation : chord.getArticulations()) {
                if (articulation.getArticulationKind() == ArticulationKind_262_263_264.ARTICULATION_9) {
                    hasArticulation9 = true;
                    break;
                }
            }
            // Any rolled-chord marking at all makes the whole chord rolled; the marking's contents
            // are not read.
            boolean rolled = !chord.getRolledChordMarkings().isEmpty();

            // The latest expression in this bar that starts at or before the chord
            ExpressionKind_35 expressionKind = null;
            if (!bar.getExpressions().isEmpty()) {
                // An expression is reached when its time, as a Fraction, is at or before the
                // chord's start. The start is the summed total duration of the chords before
                // chordIndex in the same layer. Example: chords of 1/4 and 1/8 before this one
                // give a start of 3/8, so an expression at 3/8 counts and one at 1/2 does not.
                ArrayList<Expression_35> reachedExpressions = new ArrayList<>();
                for (Expression_35 expression : bar.getExpressions()) {
                    Fraction expressionTime = TalvaVikHelpers.timeToFraction(expression.getTime());
                    ArrayList<Chord_499_500_501> precedingChords = new ArrayList<>();
                    int layerChordIndex = 0;
                    for (Chord_499_500_501 layerChord : BarLayers.getLayer(bar, layer).getChords()) {
                        if (layerChordIndex < 0) {
                            TalvaVikHelpers.throwIndexOverflow();
                            throw null;
                        }
                        if (layerChordIndex < chordIndex) {
                            precedingChords.add(layerChord);
                        }
                        layerChordIndex++;
                    }
                    // Recomputed for every expression even though it depends only on the chord, so
                    // the result is the same each time.
                    Fraction chordStart = Fraction.ZERO;
                    for (Chord_499_500_501 precedingChord : precedingChords) {
                        chordStart = TalvaVikHelpers.addFraction(chordStart,
                                DurationUtilsKt.totalDurationValue(precedingChord.getDuration()));
                    }
                    if (expressionTime.compareTo(chordStart) <= 0) {
                        reachedExpressions.add(expression);
                    }
                }
                if (!reachedExpressions.isEmpty()) {
                    Iterator<Expression_35> expressionIterator = reachedExpressions.iterator();
                    // Keeps the reached expression with the largest getTime. Comparison is strict,
                    // so on equal times the first one in list order wins.
                    Expression_35 latestExpression = expressionIterator.next();
                    int latestTime = latestExpression.getTime();
                    while (expressionIterator.hasNext()) {
                        Expression_35 expression = expressionIterator.next();
                        int time = expression.getTime();
                        if (latestTime < time) {
                            latestExpression = expression;
                            latestTime = time;
                        }
                    }
                    expressionKind = latestExpression.getExpressionKind();
                }
            }
            // Otherwise the latest expression of the nearest earlier bar that has any
            int expressionSwitchIndex = -1;
            if (expressionKind == null && columnIndex > 0) {
                // Also used when the current bar has expressions but none is reached yet. The
                // search stops at the first earlier bar with any expressions and takes its latest
                // one regardless of time.
                for (int previousBarIndex = columnIndex - 1; -1 < previousBarIndex; previousBarIndex--) {
                    Bar_499_500_501 previousBar = (Bar_499_500_501) Checks.requireNotNull(
                            sheetMusic.getBarColumns().get(previousBarIndex), staffIndex,
                            "sheetMusic.barColumns[vo\u2026arIndex].bars[staffIndex]");
                    if (previousBar.getExpressions().isEmpty()) {
                        continue;
                    }
                    Iterator<Expression_35> expressionIterator = previousBar.getExpressions().iterator();
                    Expression_35 latestExpression = expressionIterator.next();
                    int latestTime = latestExpression.getTime();
                    while (expressionIterator.hasNext()) {
                        Expression_35 expression = expressionIterator.next();
                        int time = expression.getTime();
                        if (latestTime < time) {
                            latestExpression = expression;
                            latestTime = time;
                        }
                    }
                    expressionKind = latestExpression.getExpressionKind();
                    break;
                }
            }
            // Converts the kind to its switch-map slot. -1, meaning no expression, falls into the
            // zero-change case.
            if (expressionKind != null) {
                expressionSwitchIndex = ExpressionKindMapping.WhenMappings
                        .$SwitchMap$com$prisadex$talvavik$model$ExpressionKind_35[expressionKind.ordinal()];
            }
            // Each slot adds a fixed change to a base of 100. Slots 9 to 12 leave it unchanged,
            // and any other value throws.
            int velocityChange;
            switch (expressionSwitchIndex) {
                case -1:
                case 9:
                case 10:
                case 11:
                case 12:
                    velocityChange = 0;
                    break;
                case 1:
                    velocityChange = -40;
                    break;
                case 2:
                    velocityChange = -30;
                    break;
                case 3:
                    velocityChange = -20;
                    break;
                case 4:
                    velocityChange = -10;
                    break;
                case 5:
                    velocityChange = 7;
                    break;
                case 6:
                    velocityChange = 14;
                    break;
                case 7:
                    velocityChange = 21;
                    break;
                case 8:
                    velocityChange = 26;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Example: slot 3 gives -20 + 100 = 80, and slot 8 gives 126. The coerceIn below keeps
            // the result within 0 to 127.
            velocityChange += 100;
            // Percentage applied to every note's own velocity in this chord.
            int expressionVelocity = RangesKt.coerceIn(Integer.valueOf(velocityChange), minVelocity,
                    Integer.valueOf(127)).intValue();
            StaffTransposition_412_413_414 staffTransposition = ((Staff_412_413_414) sheetMusic.getStaffs()
                    .get(staffIndex)).getStaffTransposition();
            // Computed once per chord and then either passed to the event builders or applied to a
            // note copy.
            int octaveShift = OctaveShiftKt.octaveShift(columnIndex, chordIndex, staffIndex, layer, bar, sheetMusic);
            // The highest note is found anew for each note. It is picked by
            // PitchKt.diatonicPosition, and on equal positions the earliest note in the list wins.
            for (Note_370_371_372 note : chord.getNotes()) {
                Iterator<Note_370_371_372> noteIterator = chord.getNotes().iterator();
                Note_370_371_372 highestNote;
                if (!noteIterator.hasNext()) {
                    highestNote = null;
                } else {
                    highestNote = noteIterator.next();
                    if (noteIterator.hasNext()) {
                        int highestPosition = PitchKt.diatonicPosition(highestNote);
                        do {
                            Note_370_371_372 candidate = noteIterator.next();
                            int position = PitchKt.diatonicPosition(candidate);
                            if (highestPosition < position) {
                                highestNote = candidate;
                                highestPosition = position;
                            }
                        } while (noteIterator.hasNext());
                    }
                }
                if (highestNote == null) {
                    throw new IllegalArgumentException("Error");
                }
                // These articulations only apply to the highest note of the chord
                boolean isArticulation10 = hasArticulation10 && Intrinsics.areEqual(note, highestNote);
                boolean isArticulation8 = hasArticulation8 && Intrinsics.areEqual(note, highestNote);
                boolean isArticulation9 = hasArticulation9 && Intrinsics.areEqual(note, highestNote);
                // Example: note velocity 90 at expression 80 gives 90 * 80 / 100.0 = 72.0,
                // truncated to 72 and kept within 0 to 127.
                int noteVelocity = RangesKt.coerceIn(
                        Integer.valueOf((int) (note.getVelocity() * expressionVelocity / 100.0F)), minVelocity,
                        Integer.valueOf(127)).intValue();
                // Priority is ARTICULATION_10, then ARTICULATION_8, then ARTICULATION_9. Notes
                // other than the highest, and chords with none of these, get 1.
                int noteKind = isArticulation10 ? 2 : isArticulation8 ? 3 : isArticulation9 ? 4 : 1;
                MusicTime rollOffset = MusicTime.START;
                if (rolled) {
                    // Each note of a rolled chord is shifted by its position in the sorted chord
                    int indexOf = CollectionsKt.sortedWith(chord.getNotes(), new NoteOrder<>()).indexOf(note);
                    // The offset is -2 times the note's index in the NoteOrder sort, as a
                    // whole-number Fraction. Example: index 0 gives 0 and index 2 gives -4, both
                    // added to eventTime.
                    rollOffset = new MusicTime(new Fraction(indexOf * -2L, 1L));
                }
                MusicTime noteTime;
                if (rolled) {
                    noteTime = AppStore.addDuration(eventTime, rollOffset);
                } else {
                    noteTime = eventTime;
                }
                boolean accented = false;
                for (Articulation_262_263_264 articulation : chord.getArticulations()) {
                    ArticulationKind_262_263_264 articulationKind = articulation.getArticulationKind();
                    // Either ARTICULATION_3 or ARTICULATION_4 on the chord accents every note in
                    // it, not only the highest.
                    if (i0_2.o(articulationKind, new ArticulationKind_262_263_264[] {
                            ArticulationKind_262_263_264.ARTICULATION_3,
                            ArticulationKind_262_263_264.ARTICULATION_4 })) {
                        accented = true;
                        break;
                    }
                }
                int velocity;
                if (accented) {
                    // Example: 72 * 1.45 = 104.4, which truncates to 104. Results of 127 and above
                    // are held at 126.
                    velocity = Math.min((int) (noteVelocity * 1.45), 126);
                } else {
                    velocity = noteVelocity;
                }
                // A note tied from the previous chord is not played again
                boolean startsNote = false;
                // The check looks at the chord just before playIndex in chordPositions, not at the
                // chord played last. Position 0 always starts a note.
                if (playIndex > 0) {
                    Note_370_371_372 previousNote = null;
                    for (Note_370_371_372 candidate : chordPositions.get(playIndex - 1).chord.getNotes()) {
                        if (PitchKt.isSamePitch(candidate, note)) {
                            previousNote = candidate;
                            break;
                        }
                    }
                    // Only a same-pitch note in that chord that is tied suppresses this note. An
                    // untied match or no match starts it.
                    if (previousNote == null || !previousNote.getTied()) {
                        startsNote = true;
                    }
                } else {
                    startsNote = true;
                }
                // Extend the duration over the following chords the note is tied into
                Fraction noteDuration = g0_2.l(chord);
                // Walks forward while the current link is tied and the next chord holds a
                // same-pitch note. Each step adds g0_2.l of that chord to noteDuration. The walk
                // stops at the first break and is not affected by repeat jumps.
                int followingIndex = playIndex + 1;
                int size = chordPositions.size();
                Note_370_371_372 tiedNote = note;
                for (int index = followingIndex; index < size; index++) {
                    Chord_499_500_501 followingChord = chordPositions.get(index).chord;
                    Note_370_371_372 followingNote = null;
                    for (Note_370_371_372 candidate : followingChord.getNotes()) {
                        if (PitchKt.isSamePitch(candidate, note)) {
                            followingNote = candidate;
                            break;
                        }
                    }
                    // The tie flag is read on tiedNote, the last note reached, so a chain like
                    // tied, tied, untied covers exactly three chords.
                    if (!tiedNote.getTied() || followingNote == null) {
                        break;
                    }
                    noteDuration = TalvaVikHelpers.addFraction(noteDuration, g0_2.l(followingChord));
                    tiedNote = followingNote;
                }
                Chord group;
                if (startsNote) {
                    // A zero-length chord ignores the tie-derived duration and always lasts one
                    // DurationConstants.unit.
                    if (ScoreHelper.isZeroLength(chord)) {
                        noteDuration = DurationConstants.unit;
                    }
                    MusicTime durationTime = new MusicTime(noteDuration);
                    MusicTime startTime;
                    if (ScoreHelper.isZeroLength(chord)) {
                        // Grace notes are moved before the beat, one unit for each grace note up to the next chord
                        int chordCount = chordPositions.size();
                        // Counts this chord plus the run of zero-length chords directly after it.
                        // Example: two grace chords before a main chord give counts 2 and then 1,
                        // so they start 2 units and 1 unit before their event time.
                        int graceNoteCount = 1;
                        for (int index = followingIndex; index < chordCount
                                && ScoreHelper.isZeroLength(chordPositions.get(index).chord); index++) {
                            graceNoteCount++;
                        }
                        // Rolled offsets are already part of noteTime, so the grace shift adds to
                        // them.
                        Fraction graceOffset = TalvaVikHelpers.multiplyByInt(graceNoteCount, DurationConstants.unit);
                        MusicTime graceOffsetTime = new MusicTime(graceOffset);
                        startTime = new MusicTime(
                                TalvaVikHelpers.subtractFraction(noteTime.metrical, graceOffsetTime.metrical));
                    } else {
                        startTime = noteTime;
                    }
                    MusicTime endTime = AppStore.addDuration(startTime, durationTime);
                    // The case is chosen from enums.EventKindMapper.ordinal(noteKind). Cases 2 and
                    // 3 share g0_2.j and differ only in its first flag.
                    switch (enums.EventKindMapper.ordinal(noteKind)) {
                        case 0:
                            group = g0_2.k(startTime, staffIndex, staffTransposition, octaveShift, note, durationTime,
                                    velocity, endTime);
                            break;
                        case 1: {
                            // Alternate between the note and its neighbour for the whole duration
                            Note_370_371_372 shiftedNote;
                            // Here the octave shift is built into the note itself. The NoteEntry
                            // constructor below takes no separate octaveShift, unlike g0_2.k and
                            // g0_2.j.
                            if (octaveShift != 0) {
                                Note_370_371_372 noteCopy = TalvaVikHelpers.copyNote(note);
                                noteCopy.setOctavesFromMiddleC(noteCopy.getOctavesFromMiddleC() + octaveShift);
                                shiftedNote = noteCopy;
                            } else {
                                shiftedNote = note;
                            }
                            ArrayList<NoteEntry> alternatingEntries = new ArrayList<>();
                            // Step count is the duration divided by DurationConstants.trillUnit,
                            // converted with toInt. Below two steps there is nothing to alternate,
                            // so a single event is built instead.
                            int stepCount = TalvaVikHelpers.toInt(
                                    TalvaVikHelpers.divideFraction(durationTime.metrical, DurationConstants.trillUnit));
                            if (stepCount < 2) {
                                group = g0_2.k(startTime, staffIndex, staffTransposition, octaveShift, shiftedNote,
                                        durationTime, velocity, endTime);
                            } else {
                                // Steps share the duration equally. Example: 8 steps over a
                                // duration d each last d/8 and start at startTime + step * d/8.
                                MusicTime stepTime = new MusicTime(
                                        TalvaVikHelpers.divideByInt(stepCount, durationTime.metrical));
                                Note_370_371_372 neighbourNote = g0_2.i(bar, shiftedNote);
                                for (int step = 0; step < stepCount; step++) {
                                    MusicTime stepStart = AppStore.addDuration(startTime,
                                            AppStore.multiplyDuration(stepTime, step));
                                    // Even steps play shiftedNote and odd steps play the note from
                                    // g0_2.i. All steps use the same velocity.
                                    Note_370_371_372 stepNote = step % 2 == 0 ? shiftedNote : neighbourNote;
                                    alternatingEntries.add(new NoteEntry(stepStart, staffIndex, staffTransposition,
                                            stepNote, stepTime, velocity));
                                }
                                group = new Chord(alternatingEntries, endTime);
                            }
                            break;
                        }
                        case 2:
                            group = g0_2.j(true, startTime, staffIndex, staffTransposition, octaveShift, bar, note,
                                    durationTime, velocity, endTime);
                            break;
                        case 3:
                            group = g0_2.j(false, startTime, staffIndex, staffTransposition, octaveShift, bar, note,
                                    durationTime, velocity, endTime);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    group = null;
                }
                if (group != null) {
                    noteEvents.add(group);
                }
            }
            // Only layer 1 records bars, and only at each bar's first chord. A repeated bar
            // therefore gets one BarEntry per pass, each with that pass's eventTime.
            if (layer == LayerIndex.LAYER_1 && addBarEntries && chordIndex == 0) {
                barEntries.add(new BarEntry(eventTime, columnIndex, bar, barColumn));
            }
            // eventTime advances by the chord's notated total duration. Ties, rolls and grace
            // offsets change note times only, not this running clock.
            MusicTime chordDuration = new MusicTime(DurationUtilsKt.totalDurationValue(chord.getDuration()));
            VoiceEntries voiceEntries = new VoiceEntries(noteEvents, chordDuration);
            eventTime = AppStore.addDuration(eventTime, chordDuration);
            voices.add(voiceEntries);
            // After an Offset jump this is the second ending's chord, so the walk continues from
            // there.
            currentIndex = playIndex;
        }
    }

    /**
     * One chord of the chosen layer together with where it sits, so the playback loop can jump
     * between positions without walking the score again.
     */
    public static final class ChordPosition {
        public final Chord_499_500_501 chord;
        /**
         * Index of the chord within its bar's layer chord list; 0 marks the bar's first chord.
         */
        public final int chordIndex;
        /**
         * Index into sheetMusic.getBarColumns(), used to detect bar boundaries and repeat targets.
         */
        public final int columnIndex;
        public final Bar_499_500_501 bar;
        public final BarColumn_499_500_501 barColumn;

        public ChordPosition(Chord_499_500_501 chord, int chordIndex, int columnIndex, Bar_499_500_501 bar,
                BarColumn_499_500_501 barColumn) {
            this.chord = chord;
            this.chordIndex = chordIndex;
            this.columnIndex = columnIndex;
            this.bar = bar;
            this.barColumn = barColumn;
        }
    }
}
