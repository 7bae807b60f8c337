/*
 * Bundles SheetMusicDataModel_247_248 with the common playback, metadata and UI models and a
 * mutable Int position.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_247_248(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_247_248,
    val ui: UIDataModel_150,
    var position: Int
)
