/*
 * Pairs PlaybackDataModel_253_254 with SheetMusicDataModel_255_256, and only revision can be
 * reassigned after construction.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_255_256(
    val playback: PlaybackDataModel_253_254,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_255_256,
    val ui: UIDataModel_150,
    var revision: Int
)
