/*
 * Matches Project_262_263_264 except that its sheet music field is SheetMusic_277_278_279.
 */
package com.prisadex.talvavik.model

data class Project_277_278_279(
    val playback: Playback_253_254,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_277_278_279,
    val ui: UI_150,
    var isSample: Boolean
)
