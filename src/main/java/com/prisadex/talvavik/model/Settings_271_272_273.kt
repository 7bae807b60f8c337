/*
 * Holds the same fields as Settings_133 plus a theme, so equality and copy cover all six
 * properties.
 */
package com.prisadex.talvavik.model

data class Settings_271_272_273(
    var playbackKind: PlaybackKind_110,
    var playbackPointerKind: PlaybackPointerKind_110,
    var showHelpBar: Boolean,
    var darkModeKind: DarkModeKind_124,
    var noteNameKind: NoteNameKind_133,
    var theme: Theme_271_272_273)
