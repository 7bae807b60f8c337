/*
 * Holds Project_292_293_294 entries in insertion order beside Settings_271_272_273.
 */
package com.prisadex.talvavik.model

data class SavedPieces_292_293_294(
    val pieces: LinkedHashMap<String, Project_292_293_294>,
    val settings: Settings_271_272_273
)
