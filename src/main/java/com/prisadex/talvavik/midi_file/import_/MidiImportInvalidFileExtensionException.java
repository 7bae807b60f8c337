/*
 * Extends Exception directly rather than MidiImportException, so a catch for that type does not
 * catch it; its message is fixed.
 */
package com.prisadex.talvavik.midi_file.import_;

public final class MidiImportInvalidFileExtensionException extends Exception {
    public MidiImportInvalidFileExtensionException() {
        super("Error");
    }
}
