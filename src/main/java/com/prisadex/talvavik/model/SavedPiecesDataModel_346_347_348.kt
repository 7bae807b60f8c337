/*
 * Pairs an insertion-ordered String map of ProjectDataModel_346_347_348 values with
 * SettingsDataModel_346_347_348.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_346_347_348(
        val a: LinkedHashMap<String, ProjectDataModel_346_347_348>,
        val b: SettingsDataModel_346_347_348
)
