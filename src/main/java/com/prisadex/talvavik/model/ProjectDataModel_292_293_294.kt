/*
 * Bundles playback, piece metadata, sheet music and UI state; only selectedIndex is reassignable
 * and may be null.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_292_293_294 (
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_292_293_294,
    val uiState: UIDataModel_150,
    var selectedIndex: Int?
)
