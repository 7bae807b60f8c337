package notation;

/** A MusicXML identification's creator: its type (composer, lyricist...) and its text. */
public final class Creator {
    public final String type;
    public final String text;

    public Creator(String type, String text) {
        this.type = type;
        this.text = text;
    }
}
