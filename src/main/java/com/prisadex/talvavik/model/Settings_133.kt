/*
 * Holds five mutable settings values; the generated equals, hashCode and copy use all five.
 */
package com.prisadex.talvavik.model

data class Settings_133(
    var playbackKind: PlaybackKind_110,
    var playbackPointerKind: PlaybackPointerKind_110,
    var showHelpBar: Boolean,
    var darkModeKind: DarkModeKind_124,
    var noteNameKind: NoteNameKind_133)
