package com.prisadex.talvavik.model

/**
 * Stored pieces of format 239_240: projects in insertion order, and the settings.
 */
data class SavedPieces_239_240(
    val pieces: LinkedHashMap<String, Project_239_240>,
    val settings: Settings_133
)
