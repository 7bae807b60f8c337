package app.audio2;

/**
 * How one sample sounds: its attenuation, whether it sustains, the attack range chosen by
 * velocity, and its hold, decay and release times in seconds.
 */
public final class PlaybackSettings {
    public final float attenuation;
    public final boolean volumeSustain;
    public final Size2D volumeRange;
    public final float holdSeconds;
    public final float decaySeconds;
    public final float releaseSeconds;

    public PlaybackSettings(float attenuation, boolean volumeSustain, Size2D volumeRange, float holdSeconds,
                            float decaySeconds, float releaseSeconds) {
        this.attenuation = attenuation;
        this.volumeSustain = volumeSustain;
        this.volumeRange = volumeRange;
        this.holdSeconds = holdSeconds;
        this.decaySeconds = decaySeconds;
        this.releaseSeconds = releaseSeconds;
    }
}
