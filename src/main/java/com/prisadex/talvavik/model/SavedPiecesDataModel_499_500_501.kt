/*
 * Pairs an insertion-ordered, String-keyed map of ProjectDataModel_499_500_501 values with one
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

data class SavedPiecesDataModel_499_500_501(
    val a: LinkedHashMap<String, ProjectDataModel_499_500_501>, val b: SettingsDataModel_385_386_387
)
