/*
 * Project value pairing SheetMusic_412_413_414 with UI_445_446_447 state, plus a changeable sample
 * flag.
 */
package com.prisadex.talvavik.model

data class Project_445_446_447
    (
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_412_413_414,
    val ui: UI_445_446_447,
    var isSample: Boolean,
)
