/*
 * Same bundle with SheetMusicDataModel_313_314_315; equals and hashCode include selectedIndex, so
 * reassigning it changes both.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_313_314_315 (
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_313_314_315,
    val uiState: UIDataModel_150,
    var selectedIndex: Int?
)
