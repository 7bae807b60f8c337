package playback3;

import workspace.OpenFileWorkspace;

import com.prisadex.talvavik.model.SavedPieces_499_500_501;

/**
 * The app's stored preferences, which AppStore keeps: one-time flags, the saved workspace and
 * pieces as JSON with their version codes, and the time of the last review request.
 */
public interface PlaybackController {
    void apply();
    void pause();
    void stop();
    void prepare();
    void release();
    void reset();
    boolean isPlaying();
    boolean isEnabled();
    boolean isReady();
    int getVolume();
    long getReviewTimestamp();
    int getTrackCount();
    String getSavedJson();
    boolean isLooping();
    int getTempo();
    String getStatus();
    void loadPiece(SavedPieces_499_500_501 piece);
    void setListener(OpenFileWorkspace listener);
}
