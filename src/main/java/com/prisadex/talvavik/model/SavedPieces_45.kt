/*
 * Wraps an insertion-ordered map from string keys to SheetMusic_45 pieces.
 */
package com.prisadex.talvavik.model

data class SavedPieces_45(
    val pieces: LinkedHashMap<String, SheetMusic_45>
)
