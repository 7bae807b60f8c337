/*
 * Keeps insertion-ordered Project_106 entries and adds a Settings_110 value alongside them.
 */
package com.prisadex.talvavik.model

data class SavedPieces_110(
    val pieces: LinkedHashMap<String, Project_106>,
    val settings: Settings_110
)
