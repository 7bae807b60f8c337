package app.core2;

/**
 * The meter step of a MusicXML import; TimeSignatureFinder reads the time signatures.
 */
public final class ImportBuffer {
    public final int kind;

    public ImportBuffer(int kind) {
        this.kind = kind;
    }
}
