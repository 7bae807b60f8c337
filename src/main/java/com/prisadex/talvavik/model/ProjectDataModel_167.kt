/*
 * Groups playback, piece metadata, sheet-music and UI models; only the integer position can be
 * reassigned after construction.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_167(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_167,
    val ui: UIDataModel_150,
    var position: Int
)
