/*
 * Groups playback, piece metadata, sheet music and UI models with a mutable revision number.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_249_250(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_249_250,
    val ui: UIDataModel_150,
    var revision: Int
)
