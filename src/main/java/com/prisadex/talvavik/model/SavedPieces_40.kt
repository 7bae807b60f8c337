/*
 * Holds SheetMusic_40 pieces by string key, keeping their insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_40(
    val pieces: LinkedHashMap<String, SheetMusic_40>
)
