package app.core;

import android.graphics.Paint;

import app.core2.ChordDrawer;

/**
 * What a bar's line, section and page break marks are drawn with: the drawable drawer and the
 * paint of their tint and highlight boxes. The int argument is ignored.
 */
public final class BreakRenderer {
    public final ChordDrawer drawer = new ChordDrawer(7);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BreakRenderer(int kind) {
    }
}
