/*
 * Immutable record grouping playback, pointer, dark-mode, note-name and theme data-model values
 * plus an optional integer.
 */
package com.prisadex.talvavik.model

data class SettingsDataModel_271_272_273(
    val a: PlaybackKindDataModel_110,
    val b: PlaybackPointerKindDataModel_110,
    val c: Int?,
    val d: DarkModeKindDataModel_124,
    val e: NoteNameKindDataModel_133,
    val f: ThemeDataModel_271_272_273
)
