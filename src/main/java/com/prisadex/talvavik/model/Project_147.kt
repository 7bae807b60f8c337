/*
 * Like Project_142, but sheet music moves to the SheetMusic_147 type.
 */
package com.prisadex.talvavik.model

data class Project_147(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_147,
    val ui: UI_141 // unchanged schema
)
