package app.core2;

import app.score.viewmodel.Offset;

/**
 * A rectangle on the sheet given by its top-left and bottom-right corners, as the selection
 * hit tests return it. The empty box has both corners at the origin.
 */
public final class BoundingBox {
    public final Offset topLeft;
    public final Offset bottomRight;

    public BoundingBox(Offset topLeft, Offset bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public BoundingBox() {
        this(Offset.ZERO, Offset.ZERO);
    }
}
