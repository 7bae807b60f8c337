/*
 * Groups playback, metadata, sheet music and UI state; only isSample is reassignable.
 */
package com.prisadex.talvavik.model

data class Project_499_500_501(
    val playback: Playback_457_458_459,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_499_500_501,
    val ui: UI_445_446_447,
    var isSample: Boolean
)
