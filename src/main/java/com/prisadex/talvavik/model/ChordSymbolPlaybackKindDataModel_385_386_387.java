/*
 * Three chord symbol playback styles: full chord, arpeggio or Alberti.
 */
package com.prisadex.talvavik.model;

public enum ChordSymbolPlaybackKindDataModel_385_386_387 {
    FULL_CHORD,
    ARPEGGIO,
    ALBERTI,
}
