/*
 * Pairs an insertion-ordered, String-keyed map of ProjectDataModel_469_470_471 values with one
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPiecesDataModel_469_470_471(
    val a: LinkedHashMap<String, ProjectDataModel_469_470_471>, val b: SettingsDataModel_385_386_387
)
