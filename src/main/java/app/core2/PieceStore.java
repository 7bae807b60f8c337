package app.core2;

import app.media.NotationUtils;

import com.prisadex.talvavik.model.SavedPieces_499_500_501;

/**
 * What an importer does with the pieces it has read before they reach the repository, and
 * (as the holders' field) the MusicXML reader's settings, whose work runs inline at the caller.
 */
public final class PieceStore {

    /**
     * Repairs the imported pieces in place, as the repository repairs the pieces it loads
     * (NotationUtils.sanitizePieces).
     */
    public static void validate(SavedPieces_499_500_501 savedPieces) {
        new NotationUtils().sanitizePieces(savedPieces);
    }

    /** The MIDI importer's name for validate. */
    public static void storeSavedPieces(SavedPieces_499_500_501 savedPieces) {
        validate(savedPieces);
    }
}
