/*
 * Project value whose isSample flag alone can change after construction, yet still counts in
 * equality.
 */
package com.prisadex.talvavik.model

data class Project_370_371_372
    (
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_370_371_372,
    val ui: UI_150,
    var isSample: Boolean,
)
