package app.ui.text;

import android.graphics.Canvas;

/**
 * A plain canvas holder for drawing a score off the sheet-music view (PDF pages, previews and
 * toolbar icons): the canvas is set before drawing, the position follows the offsets drawn at.
 */
public final class PageCanvas extends ElementRenderer {

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
