/*
 * Holds SheetMusic_35 entries in a HashMap with no defined iteration order and no settings field.
 */
package com.prisadex.talvavik.model

data class SavedPieces_35(
    val pieces: HashMap<String, SheetMusic_35>
)
