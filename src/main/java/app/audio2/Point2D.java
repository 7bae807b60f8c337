/*
 * Immutable pair of float coordinates, x and y, fixed when constructed.
 */
package app.audio2;

public final class Point2D {

    public final float x;

    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
