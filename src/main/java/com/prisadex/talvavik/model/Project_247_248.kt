/*
 * Project bundle holding SheetMusic_247_248; data class equality compares all five fields.
 */
package com.prisadex.talvavik.model

data class Project_247_248(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_247_248,
    val ui: UI_150,
    var isSample: Boolean
)
