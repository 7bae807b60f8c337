/*
 * Keeps Project_313_314_315 entries in insertion order alongside Settings_271_272_273.
 */
package com.prisadex.talvavik.model

data class SavedPieces_313_314_315(
    val pieces: LinkedHashMap<String, Project_313_314_315>,
    val settings: Settings_271_272_273
)
