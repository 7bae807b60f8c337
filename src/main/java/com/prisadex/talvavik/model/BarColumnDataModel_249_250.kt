package com.prisadex.talvavik.model

/**
 * copy() shares this bars list, so editing a copy's bars edits this one.
 */
data class BarColumnDataModel_249_250(
	val index: Int,
	var timeSignature: TimeSignatureDataModel_17,
	var positionX: Int,
	var positionY: Int,
	var width: Int,
	var barLineKind: BarLineKindDataModel_233_234,
	val bars: ArrayList<BarDataModel_247_248>,
	val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
	val tempoPoints: ArrayList<TempoPointDataModel_147>?,
	val lineBreak: LineBreakDataModel_249_250)
