/*
 * Pairs an insertion-ordered String map of ProjectDataModel_451_452_453 values with
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_451_452_453(
        val a: LinkedHashMap<String, ProjectDataModel_451_452_453>,
        val b: SettingsDataModel_385_386_387
)
