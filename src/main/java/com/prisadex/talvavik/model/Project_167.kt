package com.prisadex.talvavik.model

/** Versioned project model using SheetMusic_167. */
data class Project_167(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_167,
    val ui: UI_150,
    var isSample: Boolean
)
