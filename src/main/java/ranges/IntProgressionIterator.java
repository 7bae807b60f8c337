/*
 * Yields the ints from start toward end in increments of step without boxing, and ends after
 * returning end itself. The constructor decides emptiness from the sign of step. nextInt returns
 * end once and clears hasNextValue, so a further call throws NoSuchElementException. For example,
 * start 1, end 7, step 3 yields 1, 4, 7.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public int nextValue;
    public boolean hasNextValue;
    public final int end;
    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = true;
        if (step > 0) {
            if (start > end) hasNext = false;
        } else if (start < end) hasNext = false;
        hasNextValue = hasNext;
        // An empty progression parks nextValue at end, so the first nextInt takes the end branch
        // and throws.
        nextValue = hasNextValue ? start : end;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = nextValue;
        if (value == end) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            // Clearing the flag here, rather than stepping past end, means end is returned exactly
            // once and the value never overflows beyond it.
            hasNextValue = false;
        } else {
            nextValue = step + value;
        }
        return value;
    }
}
