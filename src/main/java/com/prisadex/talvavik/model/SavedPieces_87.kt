/*
 * Maps string keys to SheetMusic_87 entries; the LinkedHashMap preserves insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_87(val pieces: LinkedHashMap<String, SheetMusic_87>)
