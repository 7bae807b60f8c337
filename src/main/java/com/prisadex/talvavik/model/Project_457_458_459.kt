/*
 * Same bundle, pairing Playback_457_458_459 with SheetMusic_457_458_459; isSample stays mutable.
 */
package com.prisadex.talvavik.model

data class Project_457_458_459(
    val playback: Playback_457_458_459,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_457_458_459,
    val ui: UI_445_446_447,
    var isSample: Boolean,
)
