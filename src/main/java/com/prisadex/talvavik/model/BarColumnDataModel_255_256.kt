/*
 * Same property layout as BarColumnDataModel_249_250, differing only in g's element type,
 * BarDataModel_255_256.
 */
package com.prisadex.talvavik.model

/**
 * copy() shares the g, h and i lists rather than duplicating them.
 */
data class BarColumnDataModel_255_256(
	val a: Int,
	var b: TimeSignatureDataModel_17,
	var c: Int,
	var d: Int,
	var e: Int,
	var f: BarLineKindDataModel_233_234,
	val g: ArrayList<BarDataModel_255_256>,
	val h: ArrayList<TempoChangeDataModel_115>?,
	val i: ArrayList<TempoPointDataModel_147>?,
	val j: LineBreakDataModel_249_250)
