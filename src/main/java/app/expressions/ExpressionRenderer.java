package app.expressions;

import android.graphics.Paint;

import app.core2.ChordDrawer;

/**
 * What a bar's dynamics and other expression glyphs are drawn with: the glyph drawer and the paint
 * of their highlight boxes.
 */
public final class ExpressionRenderer {
    public final int kind;
    public final ChordDrawer drawer;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExpressionRenderer(int kind) {
        this.kind = kind;
        this.drawer = new ChordDrawer(kind);
    }
}
