package com.prisadex.talvavik.model

/**
 * Stored pieces of format 233_234: projects in insertion order, and the settings.
 */
data class SavedPieces_233_234(
    val pieces: LinkedHashMap<String, Project_233_234>,
    val settings: Settings_133
)
