package app.events;

import java.util.List;

/**
 * A filled polygon through the given points, in order, of one colour.
 */
public final class PolygonPath implements ColoredShape {
    public final List points;
    public Color2 color;

    public PolygonPath(List points, Color2 color) {
        this.points = points;
        this.color = color;
    }
}
