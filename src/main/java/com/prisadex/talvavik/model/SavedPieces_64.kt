/*
 * Maps string keys to SheetMusic_64 entries; the LinkedHashMap preserves insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_64(val pieces: LinkedHashMap<String, SheetMusic_64>)
