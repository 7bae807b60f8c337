/*
 * Holds four sub-models plus revision, and because it is a data class, equals, hashCode and copy
 * all include revision.
 */
package com.prisadex.talvavik.model

data class ProjectDataModel_262_263_264(
    val playback: PlaybackDataModel_253_254,
    val pieceMetadata: PieceMetadataDataModel_87,
    val sheetMusic: SheetMusicDataModel_262_263_264,
    val ui: UIDataModel_150,
    var revision: Int
)
