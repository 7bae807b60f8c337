/*
 * Groups playback, piece metadata, sheet music and UI state into one project value.
 */
package com.prisadex.talvavik.model

data class Project_313_314_315
    (
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_313_314_315,
    val ui: UI_150,
    var isSample: Boolean,
)
