package com.prisadex.talvavik.model

/**
 * Stored pieces of format 141: projects in insertion order, and the settings.
 */
data class SavedPieces_141(
    val pieces: LinkedHashMap<String, Project_141>,
    val settings: Settings_133
)
