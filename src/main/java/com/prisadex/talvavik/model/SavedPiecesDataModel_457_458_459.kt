/*
 * Pairs an insertion-ordered String map of ProjectDataModel_457_458_459 values with
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_457_458_459(
        val a: LinkedHashMap<String, ProjectDataModel_457_458_459>,
        val b: SettingsDataModel_385_386_387
)
