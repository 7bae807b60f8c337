/*
 * Keeps insertion-ordered Project_114 entries alongside one Settings_114 value, with data-class
 * equality.
 */
package com.prisadex.talvavik.model

data class SavedPieces_114(
    val pieces: LinkedHashMap<String, Project_114>,
    val settings: Settings_114
)
