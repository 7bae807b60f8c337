package app.events;

/**
 * A filled circle of the given radius around (x, y).
 */
public final class ColoredCircle implements ColoredShape {
    public final float x;
    public final float y;
    public final float radius;
    public Color2 color;

    public ColoredCircle(float x, float y, float radius, Color2 color) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.color = color;
    }
}
