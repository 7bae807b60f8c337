package app.core2;

import app.draw.ScoreDrawer;
import app.draw.TextRenderer;
import app.graphics.LineRenderer;

/**
 * The renderers a page keeps for drawing its lines: the bar drawer (time signatures, layer boxes
 * and clefs on), strokes, glyphs and texts.
 */
public final class LayoutCache {
    public final ScoreDrawer barDrawer = new ScoreDrawer(7);
    public final LineRenderer lineRenderer = new LineRenderer(2);
    public final ChordDrawer drawableRenderer = new ChordDrawer(7);
    public final TextRenderer textRenderer = new TextRenderer();
}
