/*
 * Slice of track events bounded by start and end ticks. The constructor does not check that the
 * events lie within the bounds or that startTick is at most endTick.
 */
package timeline.model;

import java.util.ArrayList;

public final class TrackSegment {
    public final long endTick;
    public final ArrayList<TrackEvent> events;
    public final long startTick;

    public TrackSegment(long startTick, long endTick, ArrayList<TrackEvent> events) {
        this.startTick = startTick;
        this.endTick = endTick;
        this.events = events;
    }
}
