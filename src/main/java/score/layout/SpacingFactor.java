/*
 * Mutable holder of one float, which can be changed after construction.
 */
package score.layout;

public final class SpacingFactor {

    public float factor;

    public SpacingFactor(float factor) {
        this.factor = factor;
    }
}
