package vectordefaults;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The defaults of a vector drawable path: non-zero winding fill, butt caps, miter joins.
 */
public final class PathDefaults {
    public static final Path.FillType FILL_TYPE = Path.FillType.WINDING;
    public static final Paint.Cap STROKE_CAP = Paint.Cap.BUTT;
    public static final Paint.Join STROKE_JOIN = Paint.Join.MITER;

    private PathDefaults() {
    }
}
