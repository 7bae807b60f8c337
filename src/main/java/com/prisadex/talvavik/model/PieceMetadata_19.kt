/*
 * Holds the piece title as a single reassignable string.
 */
package com.prisadex.talvavik.model

data class PieceMetadata_19 (
	var pieceTitle: String
)
