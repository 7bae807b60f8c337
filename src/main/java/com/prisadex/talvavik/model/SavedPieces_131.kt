package com.prisadex.talvavik.model

/**
 * Stored pieces of format 131: projects in insertion order, and the settings.
 */
data class SavedPieces_131(
    val pieces: LinkedHashMap<String, Project_131>,
    val settings: Settings_124
)
