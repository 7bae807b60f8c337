/*
 * Static helpers that each build a new Offset, leaving both arguments untouched.
 */
package geometry;

import app.score.viewmodel.Offset;

/** Adds and subtracts offsets component by component. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static Offset plus(Offset a, Offset b) {
        // Example: (1, 2) plus (3, 4) gives (4, 6).
        return new Offset(a.x + b.x, a.y + b.y);
    }

    public static Offset minus(Offset a, Offset b) {
        return new Offset(a.x - b.x, a.y - b.y);
    }
}
