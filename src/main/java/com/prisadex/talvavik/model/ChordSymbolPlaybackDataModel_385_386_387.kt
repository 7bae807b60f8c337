/*
 * Stores chord symbol playback as required kind, duration and instrument models plus two nullable
 * Ints.
 */
package com.prisadex.talvavik.model

data class ChordSymbolPlaybackDataModel_385_386_387(
    val a: Int?,
    val b: ChordSymbolPlaybackKindDataModel_385_386_387,
    val c: ChordSymbolPlaybackBrokenChordNoteDurationDataModel_385_386_387,
    val d: InstrumentDataModel_31,
    val e: Int?,
)
