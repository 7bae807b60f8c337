package com.prisadex.talvavik.model

/**
 * Same fields as the 370_371_372 column, but bars hold BarDataModel_451_452_453; null tempo lists
 * never equal empty ones.
 */
data class BarColumnDataModel_451_452_453(
        val columnIndex: Int?,
        var timeSignature: TimeSignatureDataModel_17,
        var leftSpacing: Int?,
        var rightSpacing: Int?,
        var minWidth: Int?,
        var barLineKind : BarLineKindDataModel_233_234,
        val bars: ArrayList<BarDataModel_451_452_453>,
        val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
        val tempoPoints: ArrayList<TempoPointDataModel_147>?,
        val lineBreak: LineBreakDataModel_249_250,
        val position: Long
)
