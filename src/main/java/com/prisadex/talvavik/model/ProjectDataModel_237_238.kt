/*
 * Holds one project's four models, using SheetMusicDataModel_237_238, plus a position that callers
 * may reassign in place.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_237_238(
    val playback: PlaybackDataModel_92,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_237_238,
    val ui: UIDataModel_150,
    var position: Int
)
