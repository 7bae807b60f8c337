/*
 * Holds one project's playback, metadata, sheet music and UI state, plus a nullable, reassignable
 * selectedIndex.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_346_347_348 (
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_346_347_348,
    val uiState: UIDataModel_150,
    var selectedIndex: Int?
)
