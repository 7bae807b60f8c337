/*
 * Holds five settings values as mutable properties, so callers change them in place.
 */
package com.prisadex.talvavik.model

data class SettingsDataModel_133(var a: PlaybackKindDataModel_110,
                                 var b: PlaybackPointerKindDataModel_110,
                                 var c: Int,
                                 var d: DarkModeKindDataModel_124,
                                 var e: NoteNameKindDataModel_133)
