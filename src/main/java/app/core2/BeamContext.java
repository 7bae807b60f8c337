package app.core2;

/** The beam step of MusicXML note writing; MusicXmlWriter.buildNoteElements groups the beams. */
public final class BeamContext {
    public final int kind;

    public BeamContext(int kind) {
        this.kind = kind;
    }
}
