package com.prisadex.talvavik.model

/**
 * Stored pieces of format 262_263_264: projects in insertion order, and the settings.
 */
data class SavedPieces_262_263_264(
    val pieces: LinkedHashMap<String, Project_262_263_264>,
    val settings: Settings_133
)
