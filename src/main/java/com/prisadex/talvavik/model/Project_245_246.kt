/*
 * Same project bundle as the 239_240 variant, but holding SheetMusic_245_246; isSample stays
 * mutable.
 */
package com.prisadex.talvavik.model

data class Project_245_246(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_245_246,
    val ui: UI_150,
    var isSample: Boolean
)
