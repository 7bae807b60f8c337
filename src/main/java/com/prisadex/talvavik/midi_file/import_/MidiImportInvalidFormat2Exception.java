/*
 * Subtype of MidiImportException with no body, so it carries the parent's fixed "Error" message
 * and is caught by handlers for that type.
 */
package com.prisadex.talvavik.midi_file.import_;

public final class MidiImportInvalidFormat2Exception extends MidiImportException {}
