/*
 * A closed int range from start to end with step 1, empty whenever start exceeds end. All empty
 * ranges compare equal and hash to -1 whatever their bounds, while non-empty ranges match on both
 * bounds. EMPTY is 1..0.
 */
package ranges;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY;

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public boolean contains(int value) {
        // Inclusive at both ends, so 3..5 contains 3 and 5, and an empty range contains nothing.
        return start <= value && value <= end;
    }

    @Override
    public boolean isEmpty() {
        return start > end;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // When both ranges are empty the bound check is skipped, so 1..0 equals 5..2.
            if (!isEmpty() || !((IntRange) other).isEmpty())
                if (start != ((IntRange) other).start || end != ((IntRange) other).end)
                    return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Empty ranges share -1 to stay consistent with equals; for example, 3..5 hashes to 3 × 31
        // + 5 = 98.
        if (isEmpty()) return -1;
        else return (start * 31) + end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }

    static {
        EMPTY = new IntRange(1, 0);
    }
}
