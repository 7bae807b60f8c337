package com.prisadex.talvavik.model

/**
 * Stored pieces of format 142: projects in insertion order, and the settings.
 */
data class SavedPieces_142(
    val pieces: LinkedHashMap<String, Project_142>,
    val settings: Settings_133
)
