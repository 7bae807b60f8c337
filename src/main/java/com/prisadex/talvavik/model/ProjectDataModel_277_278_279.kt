/*
 * Combines PlaybackDataModel_253_254 with SheetMusicDataModel_277_278_279, and reassigning
 * revision changes the result of equals and hashCode.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_277_278_279(
    val playback: PlaybackDataModel_253_254,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_277_278_279,
    val ui: UIDataModel_150,
    var revision: Int
)
