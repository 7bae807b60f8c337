/*
 * Checks SvgPathParser.parsePath by the bounds of the Path it builds. bounds parses the data and
 * measures the result with computeBounds, and each test compares that box with one worked out by
 * hand from the commands.
 */
package app.svg;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A glyph drawn from SVG path data covers the area the data describes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(application = android.app.Application.class)
public class SvgPathParserTest {

    private static RectF bounds(String pathData) {
        Path path = SvgPathParser.parsePath(pathData);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void absoluteCommandsDrawWhereTheyPoint() {
        // The points (10,20), (30,20) and (30,60) span x from 10 to 30 and y from 20 to 60.
        RectF bounds = bounds("M10,20 L30,20 L30,60 Z");
        assertEquals(10f, bounds.left, 0.001f);
        assertEquals(20f, bounds.top, 0.001f);
        assertEquals(30f, bounds.right, 0.001f);
        assertEquals(60f, bounds.bottom, 0.001f);
    }

    @Test
    public void relativeCommandsMoveFromTheCurrentPoint() {
        // A 20 by 30 box drawn with relative moves from (10, 10).
        RectF bounds = bounds("m10 10 h20 v30 h-20 z");
        assertEquals(10f, bounds.left, 0.001f);
        assertEquals(10f, bounds.top, 0.001f);
        assertEquals(30f, bounds.right, 0.001f);
        assertEquals(40f, bounds.bottom, 0.001f);
    }
}
