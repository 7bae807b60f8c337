/*
 * Checked exception for an unsupported MusicXML version; the message is "Error: " followed by the
 * given detail.
 */
package com.prisadex.talvavik.musicxml.import_;


public final class MusicXMLImportInvalidMusicXMLVersionException extends Exception {
    public MusicXMLImportInvalidMusicXMLVersionException(String errorMessage) {
        super("Error: " + errorMessage);
    }
}
