/*
 * Pair of start and end ticks anchored at a musical time.
 */
package timeline.model;

public final class TimedRange extends TimedEvent {
    public final int endTick;
    public final int startTick;

    public TimedRange(MusicTime time, int startTick, int endTick) {
        super(time);
        // The constructor does not check that startTick is at most endTick.
        this.startTick = startTick;
        this.endTick = endTick;
    }
}
