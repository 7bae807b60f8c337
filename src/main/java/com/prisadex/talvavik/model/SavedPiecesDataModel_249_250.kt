package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_249_250(
    val a: LinkedHashMap<String, ProjectDataModel_249_250>,
    val b: SettingsDataModel_133
)
