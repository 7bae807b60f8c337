package com.prisadex.talvavik.model

/**
 * Stored pieces of format 237_238: projects in insertion order, and the settings.
 */
data class SavedPieces_237_238(
    val pieces: LinkedHashMap<String, Project_237_238>,
    val settings: Settings_133
)
