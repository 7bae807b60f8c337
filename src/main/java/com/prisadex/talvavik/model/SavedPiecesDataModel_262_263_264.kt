package com.prisadex.talvavik.model

import java.util.LinkedHashMap

/**
 * Stored pieces: [a] maps keys to projects, [b] holds the settings.
 */
data class SavedPiecesDataModel_262_263_264(
    val a: LinkedHashMap<String, ProjectDataModel_262_263_264>,
    val b: SettingsDataModel_133
)
