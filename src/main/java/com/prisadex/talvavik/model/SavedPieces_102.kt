/*
 * Wraps Project_102 entries in a LinkedHashMap, so iteration follows insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_102(val pieces: LinkedHashMap<String, Project_102>)
