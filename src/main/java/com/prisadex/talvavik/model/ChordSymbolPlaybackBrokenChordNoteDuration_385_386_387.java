/*
 * Four broken-chord note lengths for chord symbol playback, quarter to thirty-second.
 */
package com.prisadex.talvavik.model;

public enum ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387 {
    QUARTER_NOTE,
    EIGHTH_NOTE,
    SIXTEENTH_NOTE,
    THIRTY_SECOND_NOTE,
}
