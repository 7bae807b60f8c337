/*
 * Maps string keys to SheetMusic_49 entries; the LinkedHashMap preserves insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_49(val pieces: LinkedHashMap<String, SheetMusic_49>)
