package app.parsing;

import app.media.NotationUtils;

/**
 * The MusicXML part-list reader; the score-part and score-instrument reading runs inline in
 * ScoreProcessor.importScore, with the helper it keeps.
 */
public final class ImportState {
    public final Object notationUtils = new NotationUtils();
}
