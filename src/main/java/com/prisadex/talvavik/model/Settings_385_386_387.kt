/*
 * Holds the Settings_346_347_348 fields plus a chord symbol playback choice. All six are vars, so
 * changing one also changes hashCode.
 */
package com.prisadex.talvavik.model

data class Settings_385_386_387(
    var playbackKind: PlaybackKind_110,
    var showHelpBar: Boolean,
    var darkModeKind: DarkModeKind_124,
    var noteNameKind: NoteNameKind_133,
    var theme: Theme_271_272_273,
    var chordSymbolPlayback: ChordSymbolPlayback_385_386_387)
