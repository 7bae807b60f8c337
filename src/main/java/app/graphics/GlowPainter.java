package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.events.ColoredBarElement;
import app.events.FloatQuad;
import app.media.NotationUtils;

import java.util.List;

/**
 * Paints the page shadow and the playback cursor line.
 */
public final class GlowPainter {
    public final int kind;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GlowPainter(int kind) {
        this.kind = kind;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Fills the page rectangle with paint, whose shadow layer draws the glow around it. */
    public static void drawShadow(FloatQuad<Float> quad, Paint paint, float zoom, Canvas canvas) {
        canvas.drawRect(quad.first * zoom, quad.second * zoom, quad.third * zoom, quad.fourth * zoom, paint);
    }

    /** Draws each line in its colour and width, scaled. */
    public final void drawPoints(List lines, float scale, Canvas canvas) {
        for (Object item : lines) {
            ColoredBarElement line = (ColoredBarElement) item;
            paint.setColor(NotationUtils.getSlotValue(line.color));
            paint.setStrokeWidth(line.width * scale);
            canvas.drawLine(line.x1 * scale, line.y1 * scale, line.x2 * scale, line.y2 * scale, paint);
        }
    }
}
