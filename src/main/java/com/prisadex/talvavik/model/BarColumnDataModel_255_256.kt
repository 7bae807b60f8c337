package com.prisadex.talvavik.model

/**
 * tempoChanges and tempoPoints can be null, which equals() treats as different from empty.
 */
data class BarColumnDataModel_255_256(
	val index: Int,
	var timeSignature: TimeSignatureDataModel_17,
	var positionX: Int,
	var positionY: Int,
	var width: Int,
	var barLineKind: BarLineKindDataModel_233_234,
	val bars: ArrayList<BarDataModel_255_256>,
	val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
	val tempoPoints: ArrayList<TempoPointDataModel_147>?,
	val lineBreak: LineBreakDataModel_249_250)
