/*
 * Mutable settings pairing a playback kind and pointer kind, compared by value.
 */
package com.prisadex.talvavik.model

data class Settings_110(
    var playbackKind: PlaybackKind_110,
    var playbackPointerKind: PlaybackPointerKind_110
)
