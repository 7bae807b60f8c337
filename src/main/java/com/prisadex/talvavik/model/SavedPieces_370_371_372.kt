/*
 * Keeps ordered Project_370_371_372 entries together with Settings_346_347_348.
 */
package com.prisadex.talvavik.model

data class SavedPieces_370_371_372(
    val pieces: LinkedHashMap<String, Project_370_371_372>,
    val settings: Settings_346_347_348
)
