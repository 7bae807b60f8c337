package app.graphics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import app.core2.ValuePair;
import app.events.ColoredBarElement;
import app.events.CurveElement;
import app.events.FloatQuad;
import app.events.LineShape;
import app.events.PolygonPath;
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
    /**
     * Fills a tie arc in its colour: out from start to end through the control point and back
     * through the inner control point.
     */
    public final void drawCurve(LineShape shape, float zoom, Canvas canvas) {
        CurveElement curve = (CurveElement) shape;
        Path path = new Path();
        path.moveTo(curve.startX * zoom, curve.startY * zoom);
        path.quadTo(curve.controlX * zoom, curve.controlY * zoom, curve.endX * zoom, curve.endY * zoom);
        path.quadTo(curve.innerControlX * zoom, curve.innerControlY * zoom, curve.startX * zoom, curve.startY * zoom);
        path.close();
        paint.setColor(NotationUtils.getSlotValue(curve.color));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Fills the polygon through its (x, y) points, in order, in its colour. */
    public final void drawPolygon(PolygonPath polygon, float zoom, Canvas canvas) {
        Path path = new Path();
        boolean first = true;
        for (Object point : polygon.points) {
            float x;
            float y;
            if (point instanceof ValuePair) {
                x = ((Number) ((ValuePair) point).first).floatValue();
                y = ((Number) ((ValuePair) point).second).floatValue();
            } else {
                x = ((Number) ((kotlin.Pair) point).getFirst()).floatValue();
                y = ((Number) ((kotlin.Pair) point).getSecond()).floatValue();
            }
            if (first) {
                path.moveTo(x * zoom, y * zoom);
                first = false;
            } else {
                path.lineTo(x * zoom, y * zoom);
            }
        }
        path.close();
        paint.setColor(NotationUtils.getSlotValue(polygon.color));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
