package app.score.viewmodel;

import java.util.ArrayList;

/**
 * A hairpin (or the piece of one on a line): its index among the piece's dynamic changes, -1 for the one being drawn, and its lines.
 */
public final class CurveShape {
    public final int index;
    public final ArrayList lines;

    public CurveShape(int index, ArrayList lines) {
        this.index = index;
        this.lines = lines;
    }
}
