/*
 * Bundles playback, piece metadata, sheet music and UI state, and only isSample can be reassigned.
 */
package com.prisadex.talvavik.model

data class Project_255_256(
    val playback: Playback_253_254,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_255_256,
    val ui: UI_150,
    var isSample: Boolean
)
