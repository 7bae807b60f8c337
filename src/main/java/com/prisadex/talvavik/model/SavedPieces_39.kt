/*
 * Stores SheetMusic_39 entries in a HashMap whose iteration order is unspecified.
 */
package com.prisadex.talvavik.model

data class SavedPieces_39(
    val pieces: HashMap<String, SheetMusic_39>
)
