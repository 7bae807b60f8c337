/*
 * Holds two fixed values and one highlight that can be reassigned.
 */
package com.prisadex.talvavik.model

data class PedalMarkingDataModel_255_256 (
	val a: Int,
	val b: PedalMarkingKindDataModel_255_256,
	var c: HighlightDataModel_17
)
