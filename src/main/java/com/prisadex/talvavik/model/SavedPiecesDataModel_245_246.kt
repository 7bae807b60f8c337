package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_245_246(
    val a: LinkedHashMap<String, ProjectDataModel_245_246>,
    val b: SettingsDataModel_133
)
