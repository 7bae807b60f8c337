package app.events;

/**
 * A quadratic curve from (startX, startY) through the control point to (endX, endY).
 */
public class QuadCurve {
    public final float startX;
    public final float startY;
    public final float controlX;
    public final float controlY;
    public final float endX;
    public final float endY;

    public QuadCurve(float startX, float startY, float controlX, float controlY, float endX, float endY) {
        this.startX = startX;
        this.startY = startY;
        this.controlX = controlX;
        this.controlY = controlY;
        this.endX = endX;
        this.endY = endY;
    }
}
