package mwd;

/**
 * Outcome of MwdImporter.importFromUri. PremiumFeature means nothing was stored.
 */
public enum MwdImportResult {
    Success,
    UnknownError,
    PremiumFeature
}
