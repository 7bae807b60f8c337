/*
 * Wraps Project_106 entries in a LinkedHashMap, so iteration follows insertion order.
 */
package com.prisadex.talvavik.model

data class SavedPieces_106(val pieces: LinkedHashMap<String, Project_106>)
