/*
 * Checked exception with no fields whose only constructor always sets the fixed message "Error".
 */
package com.prisadex.talvavik.media.export.validation;

public final class ImportedPieceValidatorException extends Exception {
    public ImportedPieceValidatorException() {
        super("Error");
    }
}
