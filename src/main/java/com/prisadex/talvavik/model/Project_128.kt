/*
 * Same four-part grouping as Project_120, except sheet music uses SheetMusic_128.
 */
package com.prisadex.talvavik.model

data class Project_128(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_128,
    val ui: UI_120
)
