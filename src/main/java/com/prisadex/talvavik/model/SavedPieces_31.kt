/*
 * Wraps string-keyed SheetMusic_31 entries in a HashMap, so iteration order isn't kept and there
 * are no settings.
 */
package com.prisadex.talvavik.model

data class SavedPieces_31(
    val pieces: HashMap<String, SheetMusic_31>
)
