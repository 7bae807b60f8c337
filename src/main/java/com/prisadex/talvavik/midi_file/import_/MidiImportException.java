/*
 * Base checked exception for MIDI import errors; its only constructor sets the fixed message
 * "Error".
 */
package com.prisadex.talvavik.midi_file.import_;

public class MidiImportException extends Exception {
    public MidiImportException() {
        super("Error");
    }
}
