package app.score.viewmodel;

/**
 * Playback loop tool: which end of the loop a tap sets.
 */
public enum PlaybackLoopMarker {
    PLAYBACK_LOOP_START, PLAYBACK_LOOP_END
}
