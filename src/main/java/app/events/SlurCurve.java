package app.events;

/**
 * A slur's body: a closed shape from (startX, startY) to (endX, endY), bent through the control
 * point (controlX, controlY) on the way there and through (innerControlX, innerControlY) on the
 * way back, so that it is thicker in the middle, as a tie's arc is.
 */
public final class SlurCurve extends QuadCurve implements Glyph {
    public final float innerControlX;
    public final float innerControlY;
    public final Color2 color;

    public SlurCurve(float startX, float startY, float controlX, float controlY, float endX, float endY,
            float innerControlX, float innerControlY, Color2 color) {
        super(startX, startY, controlX, controlY, endX, endY);
        this.innerControlX = innerControlX;
        this.innerControlY = innerControlY;
        this.color = color;
    }
}
