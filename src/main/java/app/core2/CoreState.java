package app.core2;

/**
 * The instrument stage of a MIDI import; the mapping itself runs in PieceImporter.buildSavedPieces.
 */
public final class CoreState {
}
