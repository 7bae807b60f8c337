/*
 * Pairs SheetMusic_277_278_279 with Playback_289_290_291, and its other fields match the earlier
 * project classes.
 */
package com.prisadex.talvavik.model

data class Project_289_290_291(
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_277_278_279,
    val ui: UI_150,
    var isSample: Boolean
)
