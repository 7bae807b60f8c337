/*
 * Immutable bundle of playback, piece metadata, sheet music and UI; equality compares all four.
 */
package com.prisadex.talvavik.model

data class Project_120(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_115,
    val ui: UI_120
)
