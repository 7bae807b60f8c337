/*
 * Combines Playback_289_290_291 with SheetMusic_292_293_294, and as a data class it compares by
 * the values of all five fields.
 */
package com.prisadex.talvavik.model

data class Project_292_293_294(
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_292_293_294,
    val ui: UI_150,
    var isSample: Boolean
)
