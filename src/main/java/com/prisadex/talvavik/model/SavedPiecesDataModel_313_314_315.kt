/*
 * Pairs an insertion-ordered String map of ProjectDataModel_313_314_315 values with
 * SettingsDataModel_271_272_273.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_313_314_315(
        val a: LinkedHashMap<String, ProjectDataModel_313_314_315>,
        val b: SettingsDataModel_271_272_273
)
