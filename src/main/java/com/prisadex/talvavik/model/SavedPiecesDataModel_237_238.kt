package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_237_238(
    val a: LinkedHashMap<String,ProjectDataModel_237_238>,
    val b: SettingsDataModel_133
)
