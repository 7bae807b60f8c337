/*
 * Holds insertion-ordered Project_460_461_462 pieces together with Settings_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPieces_460_461_462(
    val pieces: LinkedHashMap<String, Project_460_461_462>,
    val settings: Settings_385_386_387,
)
