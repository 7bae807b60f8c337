package app.notes;

/** NoteResolver's answer: the chord and melody events it built, and their tonality. */
public final class NoteResult {
    public final Object notes;
    public final Object tonality;

    public NoteResult(Object notes, Object tonality) {
        this.notes = notes;
        this.tonality = tonality;
    }
}
