package com.prisadex.talvavik.model

/**
 * Stored pieces of format 150: projects in insertion order, and the settings.
 */
data class SavedPieces_150(
    val pieces: LinkedHashMap<String, Project_150>,
    val settings: Settings_133
)
