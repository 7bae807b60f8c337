/*
 * Project bundle holding SheetMusic_249_250, with shared playback, metadata and UI types.
 */
package com.prisadex.talvavik.model

data class Project_249_250(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_249_250,
    val ui: UI_150,
    var isSample: Boolean
)
