package app.events;

/**
 * Hit tests on the sheet's shapes (the app's ChordUtils): whether a tap lies on a curve or a line,
 * and whether two rectangles overlap.
 */
public interface GeometryHelper {
    boolean intersectsCurve(QuadCurve curve, float x, float y);

    boolean overlapsRect(float left1, float top1, float right1, float bottom1, float left2, float top2, float right2, float bottom2);

    boolean isNearLine(LineSegment line, float x, float y);

    default boolean containsCurve(QuadCurve curve, float x, float y) {
        return intersectsCurve(curve, x, y);
    }

    default boolean containsPath(LineSegment line, float x, float y) {
        return isNearLine(line, x, y);
    }

    default boolean overlaps(float left1, float top1, float right1, float bottom1, float left2, float top2, float right2, float bottom2) {
        return overlapsRect(left1, top1, right1, bottom1, left2, top2, right2, bottom2);
    }
}
