/*
 * Mutable settings holding playback kind, pointer kind and whether the help bar shows.
 */
package com.prisadex.talvavik.model

data class Settings_114(
    var playbackKind: PlaybackKind_110,
    var playbackPointerKind: PlaybackPointerKind_110,
    var showHelpBar: Boolean
)
