package app.events;

/**
 * A slur's body: a closed shape from (startX, startY) to (endX, endY), bent through the control
 * point (controlX, controlY) on the way there and through (innerControlX, innerControlY) on the
 * way back, so that it is thicker in the middle, as a tie's arc is.
 */
public final class SlurCurve implements Glyph {
    public final float startX;
    public final float startY;
    public final float controlX;
    public final float controlY;
    public final float endX;
    public final float endY;
    public final float innerControlX;
    public final float innerControlY;
    public final Color2 color;

    public SlurCurve(float startX, float startY, float controlX, float controlY, float endX, float endY,
            float innerControlX, float innerControlY, Color2 color) {
        this.startX = startX;
        this.startY = startY;
        this.controlX = controlX;
        this.controlY = controlY;
        this.endX = endX;
        this.endY = endY;
        this.innerControlX = innerControlX;
        this.innerControlY = innerControlY;
        this.color = color;
    }
}
