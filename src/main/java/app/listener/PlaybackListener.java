/*
 * Callbacks for playback control events, plus a query for whether playback is currently running.
 */
package app.listener;

public interface PlaybackListener {
    void onPlay();

    void onPause();

    void onStop();

    void onReset();

    void onSeek();

    boolean isPlaying();
}
