/*
 * Holds the Settings_271_272_273 fields without a playback pointer kind.
 */
package com.prisadex.talvavik.model

data class Settings_346_347_348(
    var playbackKind: PlaybackKind_110,
    var showHelpBar: Boolean,
    var darkModeKind: DarkModeKind_124,
    var noteNameKind: NoteNameKind_133,
    var theme: Theme_271_272_273)
