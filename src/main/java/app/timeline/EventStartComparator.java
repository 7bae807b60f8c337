package app.timeline;

import app.score.layout.ScoreHelper;
import app.math.Fraction;
import mc.b_2;

import java.util.Comparator;

/**
 * Orders offset/event pairs by offset (field a) only, so pairs with equal offsets compare as
 * equal.
 */
public final class EventStartComparator<T> implements Comparator<b_2<Fraction, ChordEntry>> {

    @Override
    public final int compare(b_2<Fraction, ChordEntry> o1, b_2<Fraction, ChordEntry> o2) {
        return ScoreHelper.compareNullable(o1.a, o2.a);
    }
}
