/*
 * Keeps Project_469_470_471 entries by string key in insertion order, plus shared settings.
 */
package com.prisadex.talvavik.model

data class SavedPieces_469_470_471(val pieces: LinkedHashMap<String, Project_469_470_471>,
                                   val settings: Settings_385_386_387)
