package com.prisadex.talvavik.model

/**
 * equals and hashCode use the var fields, so changing position breaks hashed lookups.
 */
data class BarColumnDataModel_262_263_264(
	val index: Int,
	var timeSignature: TimeSignatureDataModel_17,
	var positionX: Int,
	var positionY: Int,
	var width: Int,
	var barLineKind: BarLineKindDataModel_233_234,
	val bars: ArrayList<BarDataModel_262_263_264>,
	val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
	val tempoPoints: ArrayList<TempoPointDataModel_147>?,
	val lineBreak: LineBreakDataModel_249_250)
