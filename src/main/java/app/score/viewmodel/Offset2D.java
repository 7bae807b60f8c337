package app.score.viewmodel;

/**
 * A point on the sheet (camera positions, toolbar positions). It is an {@link Offset}, so it goes
 * wherever an Offset does; like Offset it has no equals override.
 */
public final class Offset2D extends Offset {
    public static final Offset2D ZERO = new Offset2D(0f, 0f);

    public Offset2D(float x, float y) {
        super(x, y);
    }
}
