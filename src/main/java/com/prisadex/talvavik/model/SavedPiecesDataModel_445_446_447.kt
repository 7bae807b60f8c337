/*
 * Pairs an insertion-ordered String map of ProjectDataModel_445_446_447 values with
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_445_446_447(
        val a: LinkedHashMap<String, ProjectDataModel_445_446_447>,
        val b: SettingsDataModel_385_386_387
)
