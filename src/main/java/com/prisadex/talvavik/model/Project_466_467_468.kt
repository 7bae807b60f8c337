/*
 * Same bundle as its neighbours, differing only in holding SheetMusic_466_467_468.
 */
package com.prisadex.talvavik.model

data class Project_466_467_468(
    val playback: Playback_457_458_459,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_466_467_468,
    val ui: UI_445_446_447,
    var isSample: Boolean,
)
