package playback2;

import app.coroutines.j1_2;

/**
 * Holds the running timer job so start() and stop() can cancel it.
 */
public final class PlaybackJobHolder {
    public j1_2 job;
}
