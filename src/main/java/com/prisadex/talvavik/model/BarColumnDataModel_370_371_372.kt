package com.prisadex.talvavik.model

/**
 * Equality and hashCode include the var fields and list contents, so mutating one breaks lookups
 * in hash-based collections.
 */
data class BarColumnDataModel_370_371_372(
        val columnIndex: Int?,
        var timeSignature: TimeSignatureDataModel_17,
        var leftSpacing: Int?,
        var rightSpacing: Int?,
        var minWidth: Int?,
        var barLineKind : BarLineKindDataModel_233_234,
        val bars: ArrayList<BarDataModel_370_371_372>,
        val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
        val tempoPoints: ArrayList<TempoPointDataModel_147>?,
        val lineBreak: LineBreakDataModel_249_250,
        val position: Long
)
