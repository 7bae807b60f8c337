/*
 * Immutable single tick time; queued events pass it to releaseNote when a track is unmuted.
 */
package app.audio2;

public final class TimedEvent {
    public final long timeTicks;

    public TimedEvent(long timeTicks) {
        this.timeTicks = timeTicks;
    }
}
