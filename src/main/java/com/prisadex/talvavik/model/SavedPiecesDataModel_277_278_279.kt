package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_277_278_279(
    val a: LinkedHashMap<String, ProjectDataModel_277_278_279>,
    val b: SettingsDataModel_271_272_273
)
