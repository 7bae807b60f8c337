/*
 * Immutable int start and end with an enabled flag; the constructor takes enabled as its last
 * argument.
 */
package app.audio2;

public final class RangeFlag {
    public final boolean enabled;
    public final int start;
    public final int end;

    public RangeFlag(int start, int end, boolean enabled) {
        this.enabled = enabled;
        this.start = start;
        this.end = end;
    }
}
