package com.prisadex.talvavik.model

/**
 * Stored pieces of format 255_256: projects in insertion order, and the settings.
 */
data class SavedPieces_255_256(
    val pieces: LinkedHashMap<String, Project_255_256>,
    val settings: Settings_133
)
