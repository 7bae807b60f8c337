package app.tracks;

import app.playback.PedalEventBuilder;
import app.playback.PlaybackBuilder;

/**
 * The builders of one staff's playback track: its voices and its pedal events.
 */
public final class StaffTrackBuilder {
    public final int kind;
    public final Object voiceBuilder = new PlaybackBuilder();
    public final Object pedalBuilder = new PedalEventBuilder();

    public StaffTrackBuilder(int kind) {
        this.kind = kind;
    }
}
