package com.prisadex.talvavik.model

/**
 * Stored pieces of format 151: projects in insertion order, and the settings.
 */
data class SavedPieces_151(
    val pieces: LinkedHashMap<String, Project_151>,
    val settings: Settings_133
)
