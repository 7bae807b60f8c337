/*
 * Same bundle as Project_255_256, but its sheet music is SheetMusic_262_263_264 and isSample stays
 * mutable.
 */
package com.prisadex.talvavik.model

data class Project_262_263_264(
    val playback: Playback_253_254,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_262_263_264,
    val ui: UI_150,
    var isSample: Boolean
)
