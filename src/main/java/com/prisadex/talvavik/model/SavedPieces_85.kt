/*
 * Maps string keys to SheetMusic_85; equality compares entries but ignores their order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_85(val pieces: LinkedHashMap<String, SheetMusic_85>)
