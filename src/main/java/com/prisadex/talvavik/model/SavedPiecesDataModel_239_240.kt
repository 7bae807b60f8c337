package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_239_240(
    val a: LinkedHashMap<String, ProjectDataModel_239_240>,
    val b: SettingsDataModel_133
)
