package app.core2;

import android.graphics.Paint;

import app.draw.TextRenderer;

/**
 * What a bar's text expressions are drawn with: the text renderer, and the paint of their
 * highlight boxes.
 */
public final class TextExpressionRenderer {
    public final TextRenderer textRenderer = new TextRenderer();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
