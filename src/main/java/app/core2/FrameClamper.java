package app.core2;

/** Maps a time in microseconds to a frame index within range. */
public interface FrameClamper {
    long clampFrameIndex(long index);
}
