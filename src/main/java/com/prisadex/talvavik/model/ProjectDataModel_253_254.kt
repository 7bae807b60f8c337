/*
 * Same grouping as the other project models, but playback uses PlaybackDataModel_253_254.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_253_254(
    val playback: PlaybackDataModel_253_254,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_249_250,
    val ui: UIDataModel_150,
    var revision: Int
)
