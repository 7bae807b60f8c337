/*
 * Wraps SheetMusicDataModel_245_246 with the shared models; copy() can replace any field, while
 * only position changes directly.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_245_246(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_245_246,
    val ui: UIDataModel_150,
    var position: Int
)
