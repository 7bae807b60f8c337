/*
 * Bundles playback, metadata, SheetMusic_102 and UI; every property is val, so edits go through
 * copy().
 */
package com.prisadex.talvavik.model

data class Project_102(
    val playback: Playback_92,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_102,
    val ui: UI_92
)
