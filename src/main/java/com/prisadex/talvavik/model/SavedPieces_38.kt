/*
 * Wraps string-keyed SheetMusic_38 entries in a HashMap, which gives no iteration order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_38(
    val pieces: HashMap<String, SheetMusic_38>
)
