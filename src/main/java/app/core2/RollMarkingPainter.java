package app.core2;

import musicxml.importer.MusicXmlImporter;

/**
 * The MusicXML reader the import builds with kind 2 (ScoreProcessor kind 6): its parse context,
 * whose parts the reading in ScoreProcessor.importScore steps through, and the importer that turns
 * the read score into saved pieces.
 */
public final class RollMarkingPainter {
    public final int kind;
    public final Object context;
    public final Object importer;

    public RollMarkingPainter(int kind) {
        this.kind = kind;
        this.context = new ImportContext();
        this.importer = new MusicXmlImporter(4);
    }
}
