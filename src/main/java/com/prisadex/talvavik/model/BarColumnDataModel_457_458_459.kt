package com.prisadex.talvavik.model

/**
 * Keeps BarDataModel_451_452_453 bars; only the tempo change and tempo point element types differ
 * from the 451_452_453 column.
 */
data class BarColumnDataModel_457_458_459(
        val columnIndex: Int?,
        var timeSignature: TimeSignatureDataModel_17,
        var leftSpacing: Int?,
        var rightSpacing: Int?,
        var minWidth: Int?,
        var barLineKind : BarLineKindDataModel_233_234,
        val bars: ArrayList<BarDataModel_451_452_453>,
        val tempoChanges: ArrayList<TempoChangeDataModel_457_458_459>?,
        val tempoPoints: ArrayList<TempoPointDataModel_457_458_459>?,
        val lineBreak: LineBreakDataModel_249_250,
        val position: Long
)
