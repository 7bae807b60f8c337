package app.playback;

/**
 * The pedal step of a playback track; PlaybackBuilder2.buildPlayback turns each staff's pedal
 * marks into pedal events.
 */
public final class PedalEventBuilder {
}
