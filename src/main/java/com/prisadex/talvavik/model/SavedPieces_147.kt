package com.prisadex.talvavik.model

/**
 * Stored pieces of format 147: projects in insertion order, and the settings.
 */
data class SavedPieces_147(
    val pieces: LinkedHashMap<String, Project_147>,
    val settings: Settings_133
)
