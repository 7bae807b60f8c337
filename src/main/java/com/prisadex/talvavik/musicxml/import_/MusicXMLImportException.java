/*
 * Checked exception for a failed MusicXML import, carrying a fixed message.
 */
package com.prisadex.talvavik.musicxml.import_;

public final class MusicXMLImportException extends Exception {
    public MusicXMLImportException() {
        super("Error");
    }
}
