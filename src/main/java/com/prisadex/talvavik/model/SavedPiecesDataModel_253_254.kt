package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_253_254(
    val a: LinkedHashMap<String, ProjectDataModel_253_254>,
    val b: SettingsDataModel_133
)
