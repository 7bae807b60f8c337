package app.core2;

import android.graphics.Paint;

import app.draw.TextRenderer;

/**
 * What a bar's time signature is drawn with: the glyph drawer for common and cut time, and the text
 * renderer and its paint for the numbers.
 */
public final class TimeSignatureRenderer {
    public final ChordDrawer drawer = new ChordDrawer(7);
    public final TextRenderer textRenderer = new TextRenderer();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeSignatureRenderer() {
        this.paint.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
    }
}
