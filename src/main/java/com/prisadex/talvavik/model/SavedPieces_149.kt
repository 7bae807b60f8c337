package com.prisadex.talvavik.model

/**
 * Stored pieces of format 149: projects in insertion order, and the settings.
 */
data class SavedPieces_149(
    val pieces: LinkedHashMap<String, Project_149>,
    val settings: Settings_133
)
