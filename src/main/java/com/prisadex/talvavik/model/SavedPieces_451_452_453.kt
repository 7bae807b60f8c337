/*
 * Groups ordered Project_451_452_453 pieces with one Settings_385_386_387 instance.
 */
package com.prisadex.talvavik.model

data class SavedPieces_451_452_453(
    val pieces: LinkedHashMap<String, Project_451_452_453>,
    val settings: Settings_385_386_387,
)
