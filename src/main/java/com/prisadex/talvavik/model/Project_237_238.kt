package com.prisadex.talvavik.model

/** Versioned project model using SheetMusic_237_238. */
data class Project_237_238(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_237_238,
    val ui: UI_150,
    var isSample: Boolean
)
