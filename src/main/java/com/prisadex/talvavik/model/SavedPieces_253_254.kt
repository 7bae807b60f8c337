package com.prisadex.talvavik.model

/**
 * Stored pieces of format 253_254: projects in insertion order, and the settings.
 */
data class SavedPieces_253_254(
    val pieces: LinkedHashMap<String, Project_253_254>,
    val settings: Settings_133
)
