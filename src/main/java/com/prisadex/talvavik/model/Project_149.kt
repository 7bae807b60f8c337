/*
 * Bundles playback, metadata, sheet music and UI state into one project value.
 */
package com.prisadex.talvavik.model

/**
 * Every property is a val, so change isSample through copy().
 */
data class Project_149(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_147,
    val ui: UI_141,
    val isSample: Boolean
)
