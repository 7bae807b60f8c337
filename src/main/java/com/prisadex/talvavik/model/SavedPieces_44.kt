/*
 * Stores SheetMusic_44 pieces by string key; iteration follows insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_44(
    val pieces: LinkedHashMap<String, SheetMusic_44>
)
