package com.prisadex.talvavik.model

/**
 * Stored pieces of format 167: projects in insertion order, and the settings.
 */
data class SavedPieces_167(
    val pieces: LinkedHashMap<String, Project_167>,
    val settings: Settings_133
)
