/*
 * Pairs an insertion-ordered, String-keyed map of ProjectDataModel_460_461_462 values with one
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPiecesDataModel_460_461_462(
    val a: LinkedHashMap<String, ProjectDataModel_460_461_462>, val b: SettingsDataModel_385_386_387
)
