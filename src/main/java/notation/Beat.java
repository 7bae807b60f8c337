/*
 * Holds one int level; a Measure keeps a list of these.
 */
package notation;

public final class Beat {
    public final int level;

    public Beat(int level) {
        this.level = level;
    }
}
