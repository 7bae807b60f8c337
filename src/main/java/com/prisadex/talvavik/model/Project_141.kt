/*
 * Keeps Project_132's field types but swaps the UI section to UI_141.
 */
package com.prisadex.talvavik.model

data class Project_141(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_132, // unchanged schema
    val ui: UI_141
)
