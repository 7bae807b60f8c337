/*
 * Orders (offset, chord entry) pairs by offset alone through ScoreHelper.compareNullable;
 * BarFiller.fillGaps uses it to sort events by start.
 */
package app.timeline;

import app.score.layout.ScoreHelper;
import app.math.Fraction;
import kotlin.Pair;

import java.util.Comparator;

public final class EventStartComparator<T> implements Comparator<Pair<Fraction, ChordEntry>> {

    @Override
    public final int compare(Pair<Fraction, ChordEntry> o1, Pair<Fraction, ChordEntry> o2) {
        return ScoreHelper.compareNullable(o1.getFirst(), o2.getFirst());
    }
}
