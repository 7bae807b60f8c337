package piano.touch;

import com.prisadex.talvavik.input.piano.PianoView;

import java.util.ArrayList;

/**
 * Stores the points of a touch trail on the piano.
 */
public final class TouchTrail {

    /**
     * The PianoView that owns this trail.
     */
    public final PianoView pianoView;

    /**
     * The points of the trail.
     */
    public final ArrayList<TouchPoint> points = new ArrayList<>();

    /**
     * A single point of the touch trail.
     */
    public static final class TouchPoint {
        /**
         * Horizontal position of the point.
         */
        public final float x;
        /**
         * Vertical position of the point.
         */
        public final float y;

        /**
         * Points never change once built; a trail changes only by adding or removing points in the
         * owning list.
         */
        public TouchPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Constructor. Stores the PianoView reference and initialises the touch point list.
     */
    public TouchTrail(PianoView pianoView) {
        // The point list starts empty and is public and mutable; other classes such as
        // PianoScrollListener clear it directly.
        this.pianoView = pianoView;
    }

}
