/*
 * Same bundle with SheetMusicDataModel_412_413_414; selectedIndex may be null and changes in place
 * after construction.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_412_413_414 (
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_412_413_414,
    val uiState: UIDataModel_150,
    var selectedIndex: Int?
)
