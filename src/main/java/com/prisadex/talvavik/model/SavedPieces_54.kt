/*
 * Maps string keys to SheetMusic_54 entries; the LinkedHashMap preserves insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_54(val pieces: LinkedHashMap<String, SheetMusic_54>)
