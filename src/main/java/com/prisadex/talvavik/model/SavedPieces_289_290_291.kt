/*
 * Bundles insertion-ordered Project_289_290_291 entries with a single Settings_271_272_273 value.
 */
package com.prisadex.talvavik.model

data class SavedPieces_289_290_291(
    val pieces: LinkedHashMap<String, Project_289_290_291>,
    val settings: Settings_271_272_273
)
