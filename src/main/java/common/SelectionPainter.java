package common;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.events.FloatQuad;

/**
 * Paints the region being selected on the sheet: region draws the rectangle between two corners
 * (in either order), scaled by zoom, with the paint the view sets for the fill and the border.
 */
public final class SelectionPainter {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Region region = new Region();

    public static final class Region {
        public void draw(FloatQuad corners, Paint paint, float zoom, Canvas canvas) {
            float x1 = ((Number) corners.first).floatValue();
            float y1 = ((Number) corners.second).floatValue();
            float x2 = ((Number) corners.third).floatValue();
            float y2 = ((Number) corners.fourth).floatValue();
            canvas.drawRect(Math.min(x1, x2) * zoom, Math.min(y1, y2) * zoom, Math.max(x1, x2) * zoom,
                    Math.max(y1, y2) * zoom, paint);
        }
    }
}
