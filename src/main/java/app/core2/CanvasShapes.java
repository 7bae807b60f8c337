package app.core2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.events.FloatQuad;
import app.project.state.ProjectHistory;
import app.score.viewmodel.Offset;
import app.score.viewmodel.Offset2D;
import app.ui.text.ElementRenderer;

import address.BarAddress;
import address.LayerIndex;

import com.prisadex.talvavik.model.BarRepeat_346_347_348;
import com.prisadex.talvavik.model.Bar_499_500_501;
import com.prisadex.talvavik.model.Chord_499_500_501;

import editor.EditorState;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Drawing helpers shared by the sheet-music renderers. Shapes are given in sheet units and drawn
 * scaled by zoom.
 */
public final class CanvasShapes {
    /**
     * The width of a page of the sheet in sheet units; a page is 1.5 times as tall. At the
     * vertical styles' zoom of 0.6 on a screen of density 2.6 it is about 780 pixels wide.
     */
    public static final float SHEET_WIDTH = 2000.0F;

    public CanvasShapes() {
    }

    public static float getSheetWidth() {
        return SHEET_WIDTH;
    }

    /** The page width the layout is built with (ProjectHistory passes it as the page width). */
    public static float getStaffSpacing() {
        return SHEET_WIDTH;
    }

    /**
     * Called before a sheet view draws. Nothing is left to prepare: the screen size that the
     * camera code reads is the viewport's, which onMeasure keeps in EditorState2.
     */
    public static void prepare() {
    }

    /** A chord's beams: one for an eighth, two for a sixteenth and so on; none from a quarter up. */
    public static int beamCount(Chord_499_500_501 chord) {
        return chord.getDuration().getDurationUnit().getLineCount();
    }

    /**
     * Whether any part of the bar is on screen: its bounds (sheet units) scaled by zoom (pixels
     * per unit) overlap the viewport, whose top-left the camera position holds negated.
     */
    public static boolean isBarVisible(PdfDocumentModel pageLayouts, BarAddress barAddress, float zoom,
            Offset2D cameraPosition, int viewportWidth, int viewportHeight) {
        FloatQuad bounds = ScoreUtils.findBarBounds(pageLayouts, barAddress);
        if (bounds == null) {
            return false;
        }
        float left = ((Number) bounds.first).floatValue() * zoom;
        float top = ((Number) bounds.second).floatValue() * zoom;
        float right = ((Number) bounds.third).floatValue() * zoom;
        float bottom = ((Number) bounds.fourth).floatValue() * zoom;
        float viewLeft = -cameraPosition.x;
        float viewTop = -cameraPosition.y;
        return right >= viewLeft && left <= viewLeft + viewportWidth
                && bottom >= viewTop && top <= viewTop + viewportHeight;
    }

    /**
     * The bar-repeat tool on a bar of the current piece: the bar takes the tool's repeat, or
     * loses it when it already has that one. A two-bar repeat before it that covered it is
     * cleared either way.
     */
    public final void updateShape(int staffIndex, int barIndex) {
        Bar_499_500_501 bar = ProjectHistory.getCurrentProject().getSheetMusic().getBarColumns().get(barIndex)
                .getBars().get(staffIndex);
        BarRepeat_346_347_348 repeat;
        switch (EditorState.barRepeatTool) {
            case ONE_BAR:
                repeat = BarRepeat_346_347_348.ONE_BAR;
                break;
            case TWO_BARS:
                repeat = BarRepeat_346_347_348.TWO_BARS;
                break;
            default:
                throw new IllegalArgumentException("Error");
        }
        boolean hadIt = bar.getBarRepeat() == repeat;
        TalvaVikHelpers.updateBarRepeat(bar, barIndex, staffIndex);
        if (!hadIt) {
            bar.setBarRepeat(repeat);
        }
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
