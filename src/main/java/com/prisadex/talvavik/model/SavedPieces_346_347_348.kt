/*
 * Pairs ordered Project_346_347_348 entries with Settings_346_347_348 rather than
 * Settings_271_272_273.
 */
package com.prisadex.talvavik.model

data class SavedPieces_346_347_348(
    val pieces: LinkedHashMap<String, Project_346_347_348>,
    val settings: Settings_346_347_348
)
