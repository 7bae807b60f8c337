package app.events;

/**
 * A slur's outer edge as a stroked curve of the given width, from (startX, startY) through the
 * control point to (endX, endY).
 */
public final class SlurOutline extends QuadCurve implements Stroke {
    public final Color2 color;
    public final float width;

    public SlurOutline(float startX, float startY, float controlX, float controlY, float endX, float endY,
            Color2 color, float width) {
        super(startX, startY, controlX, controlY, endX, endY);
        this.color = color;
        this.width = width;
    }
}
