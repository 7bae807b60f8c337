package com.prisadex.talvavik.model

/**
 * Stored pieces of format 128: projects in insertion order, and the settings.
 */
data class SavedPieces_128(
    val pieces: LinkedHashMap<String, Project_128>,
    val settings: Settings_124
)
