package app.events;

/**
 * A tie's arc: a closed shape from (startX, startY) to (endX, endY), bent through the control
 * point (controlX, controlY) on one side and through (innerControlX, innerControlY) on the way
 * back, so that the arc is thicker in the middle.
 */
public final class CurveElement implements LineShape {
    public final float startX;
    public final float startY;
    public final float controlX;
    public final float controlY;
    public final float endX;
    public final float endY;
    public final float innerControlX;
    public final float innerControlY;
    public Color2 color;

    public CurveElement(float startX, float startY, float controlX, float controlY, float endX, float endY, float innerControlX, float innerControlY, Color2 color) {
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
