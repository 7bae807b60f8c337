/*
 * Same bundle with SheetMusicDataModel_370_371_372; copy() and equality cover all five properties,
 * selectedIndex included.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_370_371_372 (
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_370_371_372,
    val uiState: UIDataModel_150,
    var selectedIndex: Int?
)
