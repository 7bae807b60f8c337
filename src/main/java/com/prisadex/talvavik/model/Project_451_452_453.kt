/*
 * Groups playback, metadata, sheet music and UI state; only isSample is reassignable.
 */
package com.prisadex.talvavik.model

data class Project_451_452_453(
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_451_452_453,
    val ui: UI_445_446_447,
    var isSample: Boolean
)
