/*
 * Bundles Project_445_446_447 pieces, ordered by insertion, with shared Settings_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPieces_445_446_447(
    val pieces: LinkedHashMap<String, Project_445_446_447>,
    val settings: Settings_385_386_387,
)
