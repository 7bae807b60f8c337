/*
 * Reuses SheetMusic_249_250 but pairs it with Playback_253_254 instead of Playback_92.
 */
package com.prisadex.talvavik.model

data class Project_253_254(
    val playback: Playback_253_254,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_249_250,
    val ui: UI_150,
    var isSample: Boolean
)
