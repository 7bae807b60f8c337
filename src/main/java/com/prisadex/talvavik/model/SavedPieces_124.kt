/*
 * Keeps insertion-ordered Project_120 entries but pairs them with a Settings_124 value.
 */
package com.prisadex.talvavik.model

data class SavedPieces_124(
    val pieces: LinkedHashMap<String, Project_120>,
    val settings: Settings_124
)
