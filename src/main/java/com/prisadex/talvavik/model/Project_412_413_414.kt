/*
 * Bundles a project's five parts, and the generated equals, hashCode and copy cover every field.
 */
package com.prisadex.talvavik.model

data class Project_412_413_414
    (
    val playback: Playback_289_290_291,
    val pieceMetadata: PieceMetadata_87,
    val sheetMusic: SheetMusic_412_413_414,
    val ui: UI_150,
    var isSample: Boolean,
)
