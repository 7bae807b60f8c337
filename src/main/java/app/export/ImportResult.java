/*
 * Outcomes of a piece import, returned by PieceImporter instead of throwing.
 */
package app.export;

public enum ImportResult {
    SUCCESS,
    FAILURE,
    FAILURE_INVALID_FILE_EXTENSION,
    PREMIUM_FEATURE
}
