package com.prisadex.talvavik.model

/**
 * Stored pieces of format 133: projects in insertion order, and the settings.
 */
data class SavedPieces_133(
    val pieces: LinkedHashMap<String, Project_132>,
    val settings: Settings_133
)
