/*
 * A data class whose equality, hashing and copy derive from all ten constructor properties.
 */
package com.prisadex.talvavik.model

/**
 * Lists g, h and i stay the same instances, yet their contents can change.
 */
data class BarColumnDataModel_249_250(
	val a: Int,
	var b: TimeSignatureDataModel_17,
	var c: Int,
	var d: Int,
	var e: Int,
	var f: BarLineKindDataModel_233_234,
	val g: ArrayList<BarDataModel_247_248>,
	val h: ArrayList<TempoChangeDataModel_115>?,
	val i: ArrayList<TempoPointDataModel_147>?,
	val j: LineBreakDataModel_249_250)
