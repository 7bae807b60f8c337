package app.draw;

import android.graphics.Paint;

import app.core2.ChordDrawer;
import app.core2.RehearsalRenderer;
import app.core2.TextExpressionRenderer;
import app.expressions.ExpressionRenderer;
import app.graphics.LineRenderer;

/**
 * The drawing stores of the chord renderer (its delegate from the no-argument constructor): the
 * highlight, accent and line paints, and the renderers for note heads, stems and beams, chord
 * drawables, articulations, finger numbers, rolled-chord markings and chord words.
 */
public final class BarRenderer {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final LineRenderer lines = new LineRenderer(2);
    public final TextExpressionRenderer dynamicStore = new TextExpressionRenderer();
    public final TieRenderer chordStore = new TieRenderer();
    public final LineRenderer beamStore = new LineRenderer(2);
    public final ChordDrawer stemStore = new ChordDrawer(7);
    public final ExpressionRenderer tieStore = new ExpressionRenderer(7);
    public final TextExpressionRenderer accentStore = new TextExpressionRenderer();
    public final RehearsalRenderer slurStore = new RehearsalRenderer();
}
