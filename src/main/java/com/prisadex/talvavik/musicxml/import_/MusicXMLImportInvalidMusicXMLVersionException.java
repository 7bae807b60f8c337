package com.prisadex.talvavik.musicxml.import_;

import text.FileNames;

public final class MusicXMLImportInvalidMusicXMLVersionException extends Exception {
    /**
     * The message is "Error: " followed by the given text.
     */
    public MusicXMLImportInvalidMusicXMLVersionException(String errorMessage) {
        super(FileNames.concat("Error: ", errorMessage));
    }
}
