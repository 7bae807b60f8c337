/*
 * Immutable record holding playback, dark-mode, note-name and theme data-model values and a
 * nullable integer.
 */
package com.prisadex.talvavik.model

data class SettingsDataModel_346_347_348(
    val a: PlaybackKindDataModel_110,
    val c: Int?,
    val d: DarkModeKindDataModel_124,
    val e: NoteNameKindDataModel_133,
    val f: ThemeDataModel_271_272_273
)
