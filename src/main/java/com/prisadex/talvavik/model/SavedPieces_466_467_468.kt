/*
 * Combines Project_466_467_468 pieces, kept in insertion order, with Settings_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPieces_466_467_468(
    val pieces: LinkedHashMap<String, Project_466_467_468>,
    val settings: Settings_385_386_387,
)
