package ranges;

import kotlin.collections.IntIterator;
import kotlin.internal.ProgressionUtilKt;

/**
 * Whole numbers from start towards end in steps of step. end is stored as the last value the
 * steps reach (so 0, 10 step 3 ends at 9), which the iterator needs to stop.
 */
public class IntProgression implements Iterable<Integer> {
    public final int start;
    public final int end;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.start = start;
        this.end = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    @Override
    public IntIterator iterator() {
        return new IntProgressionIterator(start, end, step);
    }

    public boolean isEmpty() {
        return step > 0 ? start > end : start < end;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            IntProgression that = (IntProgression) other;
            return (isEmpty() && that.isEmpty()) || (start == that.start && end == that.end && step == that.step);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (((start * 31) + end) * 31) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? start + ".." + end + " step " + step : start + " downTo " + end + " step " + (-step);
    }
}
