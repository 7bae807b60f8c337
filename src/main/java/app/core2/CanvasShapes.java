package app.core2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.ui.text.ElementRenderer;

import address.LayerIndex;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Drawing helpers shared by the sheet-music renderers. Shapes are given in sheet units and drawn
 * scaled by zoom.
 */
public final class CanvasShapes {
    private CanvasShapes() {
    }

    /**
     * Runs draw with the canvas moved by offset (sheet units, scaled by zoom), and the target's
     * position (in pixels) moved with it; both are put back afterwards.
     */
    public static void withOffset(ElementRenderer target, Offset offset, float zoom, Function0 draw) {
        Offset2D saved = target.position;
        Canvas canvas = target.canvas;
        float dx = offset.x * zoom;
        float dy = offset.y * zoom;
        canvas.save();
        canvas.translate(dx, dy);
        target.position = new Offset2D(saved.x + dx, saved.y + dy);
        try {
            draw.invoke();
        } finally {
            target.position = saved;
            canvas.restore();
        }
    }

    /** Fills the rectangle left, top, right, bottom. */
    public static void fillRect(float left, float top, float right, float bottom, Paint paint, float zoom, Canvas canvas) {
        canvas.drawRect(left * zoom, top * zoom, right * zoom, bottom * zoom, paint);
    }

    /** Draws the highlight box left, top, right, bottom with the highlight paint. */
    public static void drawHighlight(float left, float top, float right, float bottom, Paint paint, float zoom, Canvas canvas) {
        canvas.drawRect(left * zoom, top * zoom, right * zoom, bottom * zoom, paint);
    }

    /** Draws the oval inside bounds (sheet units). */
    public static void drawOval(float zoom, Canvas canvas, Paint paint, RectF bounds) {
        canvas.drawOval(bounds.left * zoom, bounds.top * zoom, bounds.right * zoom, bounds.bottom * zoom, paint);
    }

    /**
     * Whether a point (in pixels on the sheet) is in the camera's view. The camera position is the
     * negative of the view's left and top edges.
     */
    public static boolean isPointInCamera(Offset point, Offset cameraPosition, float width, float height) {
        float left = -cameraPosition.x;
        float top = -cameraPosition.y;
        return point.x >= left && point.x <= left + width && point.y >= top && point.y <= top + height;
    }

    /** Every layer of a bar, first layer first. */
    public static List<LayerIndex> allLayerIndices() {
        return Arrays.asList(LayerIndex.values());
    }
}
