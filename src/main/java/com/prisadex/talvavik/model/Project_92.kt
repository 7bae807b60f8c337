/*
 * Holds playback, metadata, sheet music and UI, none reassignable.
 */
package com.prisadex.talvavik.model

data class Project_92(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_92,
    val ui: UI_92
)
