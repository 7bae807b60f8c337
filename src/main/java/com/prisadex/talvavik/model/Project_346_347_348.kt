/*
 * Holds one project: playback, piece metadata, SheetMusic_346_347_348, UI_150 state and a sample
 * flag.
 */
package com.prisadex.talvavik.model

data class Project_346_347_348
    (
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_346_347_348,
    val ui: UI_150,
    var isSample: Boolean,
)
