/*
 * Groups playback, piece metadata, sheet music and UI into one project; only isSample is mutable.
 */
package com.prisadex.talvavik.model

data class Project_239_240(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_239_240,
    val ui: UI_150,
    var isSample: Boolean
)
