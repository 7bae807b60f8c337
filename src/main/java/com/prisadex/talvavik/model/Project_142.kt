/*
 * Like Project_141, but sheet music moves to the SheetMusic_142 type.
 */
package com.prisadex.talvavik.model

data class Project_142(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_142,
    val ui: UI_141
)
