/*
 * Reuses Project_370_371_372 entries in insertion order but pairs them with Settings_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPieces_385_386_387(
    val pieces: LinkedHashMap<String, Project_370_371_372>,
    val settings: Settings_385_386_387
)
