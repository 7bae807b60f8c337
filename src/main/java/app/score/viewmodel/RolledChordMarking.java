package app.score.viewmodel;

import app.events.FloatQuad;
import app.events.PolygonPath;

/**
 * The wavy line of a rolled chord: its outline polygon, the box it takes, and the highlight box
 * (null unless the marking is highlighted).
 */
public final class RolledChordMarking {
    public final PolygonPath polygon;
    public final FloatQuad extent;
    public final FloatQuad bounds;

    public RolledChordMarking(PolygonPath polygon, FloatQuad extent, FloatQuad bounds) {
        this.polygon = polygon;
        this.extent = extent;
        this.bounds = bounds;
    }
}
