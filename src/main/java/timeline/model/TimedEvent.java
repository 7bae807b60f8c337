/*
 * Base class that gives every timed model event a MusicTime; the time itself is not null-checked
 * here.
 */
package timeline.model;

public abstract class TimedEvent {
    public final MusicTime time;

    public TimedEvent(MusicTime time) {
        this.time = time;
    }
}
