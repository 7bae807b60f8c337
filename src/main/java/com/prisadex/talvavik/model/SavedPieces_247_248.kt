package com.prisadex.talvavik.model

/**
 * Stored pieces of format 247_248: projects in insertion order, and the settings.
 */
data class SavedPieces_247_248(
    val pieces: LinkedHashMap<String, Project_247_248>,
    val settings: Settings_133
)
