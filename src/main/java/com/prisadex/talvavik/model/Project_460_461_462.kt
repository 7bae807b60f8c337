/*
 * Same bundle as its neighbours, differing only in holding SheetMusic_460_461_462.
 */
package com.prisadex.talvavik.model

data class Project_460_461_462(
    val playback: Playback_457_458_459,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_460_461_462,
    val ui: UI_445_446_447,
    var isSample: Boolean,
)
