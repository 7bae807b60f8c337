/*
 * Holds SheetMusic_469_470_471; reassigning isSample changes data-class equals and hashCode
 * results.
 */
package com.prisadex.talvavik.model

data class Project_469_470_471(
    val playback: Playback_457_458_459,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_469_470_471,
    val ui: UI_445_446_447,
    var isSample: Boolean,
)
