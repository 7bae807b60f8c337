package app.events;

/**
 * A stroke of an octave line or a dashed line: a ColoredBarElement whose width is its thickness.
 */
public class ColoredItem extends ColoredBarElement {
    public ColoredItem(float x1, float y1, float x2, float y2, Color2 color, float thickness) {
        super(x1, y1, x2, y2, color, thickness);
    }
}
