package com.prisadex.talvavik.model

/**
 * Stored pieces of format 245_246: projects in insertion order, and the settings.
 */
data class SavedPieces_245_246(
    val pieces: LinkedHashMap<String, Project_245_246>,
    val settings: Settings_133
)
