/*
 * Mutable data class grouping three strings: a piece's title, subtitle and composer.
 */
package com.prisadex.talvavik.model

data class PieceMetadata_87 (
    var pieceTitle: String,
    var pieceSubtitle: String,
    var pieceComposer: String
)
