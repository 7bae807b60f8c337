package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_255_256(
    val a: LinkedHashMap<String, ProjectDataModel_255_256>,
    val b: SettingsDataModel_133
)
