/*
 * Mutable settings holding playback and pointer kinds, help-bar visibility and a dark-mode kind.
 */
package com.prisadex.talvavik.model

data class Settings_124(
    var playbackKind: PlaybackKind_110,
    var playbackPointerKind: PlaybackPointerKind_110,
    var showHelpBar: Boolean,
    var darkModeKind: DarkModeKind_124
)
