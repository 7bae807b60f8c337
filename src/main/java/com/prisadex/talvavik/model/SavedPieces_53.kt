/*
 * Maps string keys to SheetMusic_53; equality compares entries but ignores their order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_53(val pieces: LinkedHashMap<String, SheetMusic_53>)
