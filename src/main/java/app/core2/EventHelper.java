package app.core2;

/**
 * The note step of a playback track; PlaybackBuilder turns each chord into timed note entries.
 */
public final class EventHelper {
    public final int kind;

    public EventHelper(int kind) {
        this.kind = kind;
    }
}
