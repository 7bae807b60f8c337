package com.prisadex.talvavik.model

/** Versioned project model using SheetMusic_151. */
data class Project_151(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_151,
    val ui: UI_150,
    var isSample: Boolean
)
