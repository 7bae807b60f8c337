/*
 * Same val-only bundle as Project_102, differing only in holding SheetMusic_115.
 */
package com.prisadex.talvavik.model

data class Project_115(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_115,
    val ui: UI_92
)
