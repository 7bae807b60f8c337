package timeline.model;

public final class TimedRange extends TimedEvent {
    public final int sampleLength;
    public final int audioIndex;

    /**
     * The audio part's index and the length of its stored audio, both stored unchecked.
     */
    public TimedRange(MusicTime time, int audioIndex, int sampleLength) {
        super(time);
        this.audioIndex = audioIndex;
        this.sampleLength = sampleLength;
    }
}
