package app.events;

/**
 * A straight line from (startX, startY) to (endX, endY).
 */
public class LineSegment {
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    public LineSegment(float startX, float startY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
