/*
 * Orders TimedBytes by their metrical time through ScoreHelper.compareNullable; any other element
 * type throws ClassCastException.
 */
package talvavik.midi;

import app.math.Fraction;
import app.score.layout.ScoreHelper;

import java.util.Comparator;

public final class TimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        Fraction timeA = ((TimedBytes) a).timeMetrical;
        Fraction timeB = ((TimedBytes) b).timeMetrical;
        return ScoreHelper.compareNullable(timeA, timeB);
    }
}
