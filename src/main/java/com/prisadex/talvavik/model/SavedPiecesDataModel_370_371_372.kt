/*
 * Pairs an insertion-ordered String map of ProjectDataModel_370_371_372 values with
 * SettingsDataModel_346_347_348.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_370_371_372(
        val a: LinkedHashMap<String, ProjectDataModel_370_371_372>,
        val b: SettingsDataModel_346_347_348
)
