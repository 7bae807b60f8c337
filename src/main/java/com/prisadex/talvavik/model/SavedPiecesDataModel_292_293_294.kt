/*
 * Pairs an insertion-ordered String map of ProjectDataModel_292_293_294 values with
 * SettingsDataModel_271_272_273.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_292_293_294(
        val a: LinkedHashMap<String, ProjectDataModel_292_293_294>,
        val b: SettingsDataModel_271_272_273
)
