package app.core2;

import android.graphics.Paint;

import app.draw.TextRenderer;
import app.graphics.LineRenderer;

/**
 * What a bar's rehearsal marks are drawn with: the text renderer for the mark, the line renderer
 * for its box, and the paint of the highlight.
 */
public final class RehearsalRenderer {
    public final TextRenderer textRenderer = new TextRenderer();
    public final LineRenderer lineRenderer = new LineRenderer(2);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
