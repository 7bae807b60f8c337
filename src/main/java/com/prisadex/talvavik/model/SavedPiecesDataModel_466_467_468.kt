/*
 * Pairs an insertion-ordered, String-keyed map of ProjectDataModel_466_467_468 values with one
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPiecesDataModel_466_467_468(
    val a: LinkedHashMap<String, ProjectDataModel_466_467_468>, val b: SettingsDataModel_385_386_387
)
