package app.core2;

import android.graphics.Paint;

import app.draw.TextRenderer;

/**
 * What a bar's tempo changes are drawn with: the glyph drawer for the note, the text renderer for
 * the value, and the paint of their highlight boxes.
 */
public final class TrackSetup {
    public final int kind;
    public final ChordDrawer drawer = new ChordDrawer(7);
    public final TextRenderer textRenderer = new TextRenderer();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrackSetup(int kind) {
        this.kind = kind;
    }
}
