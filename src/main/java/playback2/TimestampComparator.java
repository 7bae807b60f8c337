/*
 * Orders Pairs by their first element read as a Long, with nulls handled by
 * ScoreHelper.compareNullable; non-Pair arguments fail the cast.
 */
package playback2;

import app.score.layout.ScoreHelper;

import kotlin.Pair;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ScoreHelper.compareNullable((Long) ((Pair) a).getFirst(), (Long) ((Pair) b).getFirst());
    }
}
