package app.events;

/**
 * A point in sheet units.
 */
public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
