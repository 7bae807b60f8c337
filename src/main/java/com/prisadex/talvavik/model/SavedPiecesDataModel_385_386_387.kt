/*
 * Pairs an insertion-ordered String map of ProjectDataModel_370_371_372 values with
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_385_386_387(
        val a: LinkedHashMap<String, ProjectDataModel_370_371_372>,
        val b: SettingsDataModel_385_386_387
)
