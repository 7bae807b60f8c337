package com.prisadex.talvavik.model

/**
 * Stored pieces of format 271_272_273: projects in insertion order, and the settings.
 */
data class SavedPieces_271_272_273(
    val pieces: LinkedHashMap<String, Project_262_263_264>,
    val settings: Settings_271_272_273
)
