/*
 * Same four-part grouping as Project_120, except sheet music uses SheetMusic_132.
 */
package com.prisadex.talvavik.model

data class Project_132(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_132,
    val ui: UI_120
)
