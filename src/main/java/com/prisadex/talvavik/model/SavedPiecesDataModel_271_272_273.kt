package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_271_272_273(
    val a: LinkedHashMap<String, ProjectDataModel_262_263_264>,
    val b: SettingsDataModel_271_272_273
)
