package playback3;

import workspace.OpenFileWorkspace;

import com.prisadex.talvavik.model.SavedPieces_499_500_501;

/**
 * Playback contract: lifecycle calls prepare, start, pause, stop, reset and release, plus state
 * and property queries.
 */
public interface PlaybackController {
    void start();
    void pause();
    void stop();
    void prepare();
    void release();
    void reset();
    boolean isPlaying();
    boolean isPaused();
    boolean isReady();
    int getVolume();
    long getPosition();
    int getTrackCount();
    String getTitle();
    boolean isLooping();
    int getTempo();
    String getStatus();
    void loadPiece(SavedPieces_499_500_501 piece);
    void setListener(OpenFileWorkspace listener);
}
