/*
 * Holds chord symbol playback settings in var fields, so callers can change kind, duration,
 * instrument and both flags in place.
 */
package com.prisadex.talvavik.model

data class ChordSymbolPlayback_385_386_387(
    var playChordSymbols: Boolean,

    var playbackKind: ChordSymbolPlaybackKind_385_386_387,
    var brokenChordNoteDuration: ChordSymbolPlaybackBrokenChordNoteDuration_385_386_387,

    var playbackInstrument: Instrument_31,

    var useSustainPedal: Boolean,
)
