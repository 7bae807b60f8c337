package com.prisadex.talvavik.model

/**
 * Stored pieces of format 132: projects in insertion order, and the settings.
 */
data class SavedPieces_132(
    val pieces: LinkedHashMap<String, Project_132>,
    val settings: Settings_124
)
