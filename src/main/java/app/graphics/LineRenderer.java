package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.events.ColoredBarElement;
import app.events.FloatQuad;
import app.media.NotationUtils;

import java.util.List;

/**
 * Draws strokes of the sheet (staff lines, tuplet brackets, boxes) scaled by zoom, each in its own
 * colour and width.
 */
public final class LineRenderer {
    public final int kind;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineRenderer(int kind) {
        this.kind = kind;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public final void drawLines(List lines, float zoom, Canvas canvas) {
        for (Object item : lines) {
            ColoredBarElement line = (ColoredBarElement) item;
            paint.setColor(NotationUtils.getSlotValue(line.color));
            paint.setStrokeWidth(line.width * zoom);
            canvas.drawLine(line.x1 * zoom, line.y1 * zoom, line.x2 * zoom, line.y2 * zoom, paint);
        }
    }

    /** Draws the rectangle first, second, third, fourth (left, top, right, bottom) with paint. */
    public static void drawQuad(FloatQuad quad, Paint paint, float zoom, Canvas canvas) {
        canvas.drawRect(((Number) quad.first).floatValue() * zoom, ((Number) quad.second).floatValue() * zoom,
                ((Number) quad.third).floatValue() * zoom, ((Number) quad.fourth).floatValue() * zoom, paint);
    }
}
