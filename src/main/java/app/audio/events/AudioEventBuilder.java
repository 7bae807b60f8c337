package app.audio.events;

/**
 * The audio step of a playback timeline; PlaybackBuilder2.buildPlayback turns each audio part into
 * a timed range.
 */
public final class AudioEventBuilder {
}
