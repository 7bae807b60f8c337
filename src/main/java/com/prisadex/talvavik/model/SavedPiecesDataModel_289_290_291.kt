package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_289_290_291(
    val a: LinkedHashMap<String, ProjectDataModel_289_290_291>,
    val b: SettingsDataModel_271_272_273
)
