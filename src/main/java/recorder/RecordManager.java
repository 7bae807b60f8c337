package recorder;

/**
 * Records audio parts from the microphone: permission, the input stream, and the recording that
 * runs along with playback from a bar.
 */
public interface RecordManager {
    void stopInput();

    void requestPermission(int audioPartTrack);

    void stopRecording();

    boolean hasRecordPermission();

    void startInput();

    void startRecording(int bar);
}
