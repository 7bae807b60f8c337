package app.score.viewmodel;

/**
 * A hairpin (or the piece of one on a line): its index among the piece's dynamic changes, -1 for the one being drawn, and its lines.
 */
public final class CurveShape {
    public final int index;
    public final java.util.ArrayList lines;

    public CurveShape(int index, java.util.ArrayList lines) {
        this.index = index;
        this.lines = lines;
    }
}
