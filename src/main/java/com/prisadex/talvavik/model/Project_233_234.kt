package com.prisadex.talvavik.model

/** Versioned project model using SheetMusic_233_234. */
data class Project_233_234(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_233_234,
    val ui: UI_150,
    var isSample: Boolean
)
