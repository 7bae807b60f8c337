/*
 * Lays timed chord events into a bar of given length. isSlotFree tells whether a new event at an
 * offset would overlap any event in a list. fillGaps sorts events by start, emits their chords in
 * order and fills gaps before, between and after them with rests, so the output spans the
 * capacity.
 */
package app.timeline;

import app.core2.ChordHelper;
import app.core2.TalvaVikHelpers;
import app.math.Fraction;
import app.score.layout.ScoreHelper;
import appsupport.CommonUtils;
import filter.DurationUtilsKt;
import kotlin.Pair;

import com.prisadex.talvavik.model.Chord_499_500_501;
import com.prisadex.talvavik.musicxml.import_.MusicXMLImportException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BarFiller {

    public final CommonUtils calculator = new CommonUtils();
    public final ChordHelper helper = new ChordHelper();

    /**
     * Events occupy half-open spans from offset to offset plus the chord's duration;
     * ChordEntry.duration is not used. If an existing event starts at 1/4 and lasts 1/4, a new
     * event at 1/2 is free, while one at 0 lasting 1/2 overlaps. An empty list means free.
     */
    public static boolean isSlotFree(ChordEntry newEvent, Fraction offset, ArrayList<Pair<Fraction, ChordEntry>> events) {
        Iterator i = events.iterator();
        while (i.hasNext()) {
            Pair<Fraction, ChordEntry> next = (Pair<Fraction, ChordEntry>) i.next();
            Fraction eventOffset = next.getFirst();
            ChordEntry event = next.getSecond();
            // First case: the new offset falls inside an existing event's span.
            if (offset.compareTo(eventOffset) >= 0 &&
                    offset.compareTo(TalvaVikHelpers.addFraction(eventOffset, DurationUtilsKt.totalDurationValue(event.chord.getDuration()))) < 0) {
                return false;
            } else if (offset.compareTo(eventOffset) < 0 &&
                    TalvaVikHelpers.addFraction(offset, DurationUtilsKt.totalDurationValue(newEvent.chord.getDuration())).compareTo(eventOffset) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty list yields rests covering the whole capacity. Events need not be sorted on input.
     */
    public static ArrayList<Chord_499_500_501> fillGaps(Fraction capacity, ArrayList<Pair<Fraction, ChordEntry>> events) throws MusicXMLImportException {
        ArrayList<Chord_499_500_501> result = new ArrayList<>();
        Fraction cursor = Fraction.ZERO;
        // Sorted by start offset only, through EventStartComparator.
        List<Pair<Fraction, ChordEntry>> sortedEvents = CollectionsKt.sortedWith(events, new EventStartComparator<>());
        Iterator<Pair<Fraction, ChordEntry>> it = sortedEvents.iterator();
        while (it.hasNext()) {
            Pair<Fraction, ChordEntry> next = it.next();
            Fraction eventOffset = next.getFirst();
            ChordEntry event = next.getSecond();
            // The first event starting at or past capacity, or ending past it, stops the loop,
            // dropping it and all later events. For example, with capacity 1 an event at 3/4
            // lasting 1/2 ends at 5/4 and is dropped.
            if (eventOffset.compareTo(capacity) >= 0 || TalvaVikHelpers.addFraction(eventOffset, DurationUtilsKt.totalDurationValue(event.chord.getDuration())).compareTo(capacity) > 0) {
                break;
            } else if (eventOffset.compareTo(cursor) < 0) {
                // A start before the cursor overlaps the previous event, which is reported as an
                // import error.
                throw new MusicXMLImportException();
            } else if (eventOffset.compareTo(cursor) > 0) {
                // fill the gap before this event with rests
                CollectionsKt.addAll(result, ScoreHelper.durationToRests(TalvaVikHelpers.subtractFraction(eventOffset, cursor), false));
            }
            result.add(event.chord);
            // The cursor moves to this event's end, where the next gap is measured from.
            cursor = TalvaVikHelpers.addFraction(eventOffset, DurationUtilsKt.totalDurationValue(event.chord.getDuration()));
        }
        if (cursor.compareTo(capacity) > 0) {
            throw new MusicXMLImportException();
        }else if (cursor.compareTo(capacity) < 0) {
            // Trailing rests pad the bar: with capacity 1 and cursor at 3/4, rests for 1/4 are
            // appended.
            CollectionsKt.addAll(result, ScoreHelper.durationToRests(TalvaVikHelpers.subtractFraction(capacity, cursor), false));
        }
        return result;
    }
}
