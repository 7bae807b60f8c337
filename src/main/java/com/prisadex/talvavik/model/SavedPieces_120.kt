/*
 * Keeps insertion-ordered Project_120 entries but still reuses Settings_114 for its settings.
 */
package com.prisadex.talvavik.model

data class SavedPieces_120(
    val pieces: LinkedHashMap<String, Project_120>,
    val settings: Settings_114
)
