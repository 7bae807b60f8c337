/*
 * Maps string keys to Project_92 entries; the LinkedHashMap preserves insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_92(val pieces: LinkedHashMap<String, Project_92>)
