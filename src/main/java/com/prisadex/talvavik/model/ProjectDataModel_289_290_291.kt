/*
 * Carries PlaybackDataModel_289_290_291 and SheetMusicDataModel_277_278_279, and revision is the
 * only reassignable property.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_289_290_291(
    val playback: PlaybackDataModel_289_290_291,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_277_278_279,
    val ui: UIDataModel_150,
    var revision: Int
)
