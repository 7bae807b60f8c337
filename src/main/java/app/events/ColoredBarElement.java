package app.events;

/**
 * A straight stroke from (x1, y1) to (x2, y2), of the given width and colour: stems, beams, bar
 * lines, ledger lines. The colour is changed when the element is highlighted.
 */
public class ColoredBarElement {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public Color2 color;
    public final float width;
    // The ends' heights under the names the placement code reads for a stem or beam.
    public final float top;
    public final float bottom;

    public ColoredBarElement(float x1, float y1, float x2, float y2, Color2 color, float width) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.color = color;
        this.width = width;
        this.top = y1;
        this.bottom = y2;
    }
}
