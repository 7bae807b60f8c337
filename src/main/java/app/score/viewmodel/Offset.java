/*
 * Holds a fixed x and y pair; ZERO is one shared instance at the origin.
 */
package app.score.viewmodel;

public class Offset {
    public static final Offset ZERO = new Offset(0f, 0f);

    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
