package app.core2;

/** What NoteResolver writes notes for: the chord events with their durations, in one tonality. */
public final class VoiceData {
    public final Object durations;
    public final Object tonality;

    public VoiceData(Object durations, Object tonality) {
        this.durations = durations;
        this.tonality = tonality;
    }
}
