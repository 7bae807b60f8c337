/*
 * Same grouping as ProjectDataModel_167, but typed to SheetMusicDataModel_233_234; position stays
 * the one mutable field.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_233_234(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_233_234,
    val ui: UIDataModel_150,
    var position: Int
)
