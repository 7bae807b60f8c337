package app.core2;

/** A MusicXML direction's sound element: its kind and its tempo in beats per minute, if given. */
public final class SoundTempo {
    public final int kind;
    public final Integer tempo;

    public SoundTempo(int kind, Integer tempo) {
        this.kind = kind;
        this.tempo = tempo;
    }
}
