package app.core2;

import android.graphics.Paint;

/**
 * A paint kept by a renderer between draws (kind 2 for glyph paths, 10 for the zoom view's note
 * name); both are anti-aliased.
 */
public final class PaintHolder {
    public final int kind;
    public final Object paint;

    public PaintHolder(int kind) {
        this.kind = kind;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
