package com.prisadex.talvavik.model

// -----------------------
// Full document (project)
// -----------------------
data class Project_150(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_147,
    val ui: UI_150,
    var isSample: Boolean
)
