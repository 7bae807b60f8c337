package app.core2;

import app.score.viewmodel.Offset;

/** A rectangle on the sheet, from its top-left to its bottom-right corner, in sheet units. */
public final class BoundingBox {
    public final Offset topLeft;
    public final Offset bottomRight;

    public BoundingBox(Offset topLeft, Offset bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }
}
