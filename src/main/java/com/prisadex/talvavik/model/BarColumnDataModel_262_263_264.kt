/*
 * Matches the other two column models except that g holds BarDataModel_262_263_264 elements.
 */
package com.prisadex.talvavik.model

/**
 * Properties h and i are nullable, so callers must handle a missing list; b through f are
 * reassignable.
 */
data class BarColumnDataModel_262_263_264(
	val a: Int,
	var b: TimeSignatureDataModel_17,
	var c: Int,
	var d: Int,
	var e: Int,
	var f: BarLineKindDataModel_233_234,
	val g: ArrayList<BarDataModel_262_263_264>,
	val h: ArrayList<TempoChangeDataModel_115>?,
	val i: ArrayList<TempoPointDataModel_147>?,
	val j: LineBreakDataModel_249_250)
