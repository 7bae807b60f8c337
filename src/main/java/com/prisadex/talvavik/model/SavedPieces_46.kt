/*
 * Maps string keys to SheetMusic_46 pieces, preserving the order they were inserted.
 */
package com.prisadex.talvavik.model

data class SavedPieces_46(
    val pieces: LinkedHashMap<String, SheetMusic_46>
)
