/*
 * Pairs SheetMusicDataModel_239_240 with the shared playback, metadata and UI types; the generated
 * equals and hashCode include position.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_239_240(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_239_240,
    val ui: UIDataModel_150,
    var position: Int
)
