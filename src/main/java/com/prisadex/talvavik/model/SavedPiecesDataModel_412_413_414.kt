/*
 * Pairs an insertion-ordered String map of ProjectDataModel_412_413_414 values with
 * SettingsDataModel_385_386_387.
 */
package com.prisadex.talvavik.model

import java.util.LinkedHashMap

data class SavedPiecesDataModel_412_413_414(
        val a: LinkedHashMap<String, ProjectDataModel_412_413_414>,
        val b: SettingsDataModel_385_386_387
)
