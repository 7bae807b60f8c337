/*
 * Immutable record of playback, dark-mode, note-name, theme and chord-symbol playback values, plus
 * a nullable integer.
 */
package com.prisadex.talvavik.model

data class SettingsDataModel_385_386_387(
    val a: PlaybackKindDataModel_110,
    val c: Int?,
    val d: DarkModeKindDataModel_124,
    val e: NoteNameKindDataModel_133,
    val f: ThemeDataModel_271_272_273,
    val g: ChordSymbolPlaybackDataModel_385_386_387,
)
