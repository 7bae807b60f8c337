/*
 * Holds five fixed values and one highlight field that can be reassigned.
 */
package com.prisadex.talvavik.model

data class OctaveLineDataModel_469_470_471 (
	val a: Long,
	val b: Int,
	val c: Long,
	val d: Int,
	val e: OctaveLineKindDataModel_469_470_471,
	var f: HighlightDataModel_17
)
