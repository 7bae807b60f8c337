/*
 * Maps string keys to SheetMusic_60; equality compares entries but ignores their order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_60(val pieces: LinkedHashMap<String, SheetMusic_60>)
