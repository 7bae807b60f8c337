/*
 * Immutable float width and height, fixed at construction.
 */
package app.audio2;

public final class Size2D {
    public final float width;
    public final float height;

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
