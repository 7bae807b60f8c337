/*
 * Keeps insertion-ordered Project_115 entries but reuses Settings_114 for its settings.
 */
package com.prisadex.talvavik.model

data class SavedPieces_115(
    val pieces: LinkedHashMap<String, Project_115>,
    val settings: Settings_114
)
