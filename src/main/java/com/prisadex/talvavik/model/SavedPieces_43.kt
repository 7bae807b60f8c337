/*
 * Keeps SheetMusic_43 pieces in a LinkedHashMap, so key order follows insertion.
 */
package com.prisadex.talvavik.model

data class SavedPieces_43(
    val pieces: LinkedHashMap<String, SheetMusic_43>
)
