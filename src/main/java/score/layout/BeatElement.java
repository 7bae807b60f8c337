/*
 * Immutable single int; LayoutComparator compares these values pairwise.
 */
package score.layout;

public final class BeatElement {

    public final int value;

    public BeatElement(int value) {
        this.value = value;
    }
}
