package geometry;

/**
 * Places a point of a scaled glyph: the glyph's origin column sits at anchor, so a point at
 * extent lands (extent - origin) * scale to its right.
 */
public final class Scaling {
    private Scaling() {
    }

    public static float scaledOffset(float extent, float origin, float scale, float anchor) {
        return anchor + (extent - origin) * scale;
    }
}
