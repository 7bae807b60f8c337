package app.core2;

/** Frames of a media track: how many, and how many per second (the time scale). */
public final class FrameRange {
    public final long timeScale;
    public final long frameCount;

    public FrameRange(long timeScale, long frameCount) {
        this.timeScale = timeScale;
        this.frameCount = frameCount;
    }
}
