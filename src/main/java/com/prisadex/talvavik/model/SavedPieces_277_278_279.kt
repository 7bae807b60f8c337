/*
 * Pairs string-keyed projects, kept in insertion order, with one settings object.
 */
package com.prisadex.talvavik.model

data class SavedPieces_277_278_279(
    val pieces: LinkedHashMap<String, Project_277_278_279>,
    val settings: Settings_271_272_273
)
