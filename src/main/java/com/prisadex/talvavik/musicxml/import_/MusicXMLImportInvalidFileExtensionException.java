/*
 * Checked exception for an import whose file extension is rejected.
 */
package com.prisadex.talvavik.musicxml.import_;

public final class MusicXMLImportInvalidFileExtensionException extends Exception {
    public MusicXMLImportInvalidFileExtensionException() {
        super("Error");
    }
}
