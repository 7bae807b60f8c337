package com.prisadex.talvavik.model

/**
 * Stored pieces of format 249_250: projects in insertion order, and the settings.
 */
data class SavedPieces_249_250(
    val pieces: LinkedHashMap<String, Project_249_250>,
    val settings: Settings_133
)
