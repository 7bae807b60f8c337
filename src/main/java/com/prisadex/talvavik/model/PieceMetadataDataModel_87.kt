/*
 * Holds three reassignable strings, compared by value as a data class.
 */
package com.prisadex.talvavik.model

data class PieceMetadataDataModel_87 (
	var a: String,
	var b: String,
	var c: String
)
