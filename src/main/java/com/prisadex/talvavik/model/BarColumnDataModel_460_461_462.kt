package com.prisadex.talvavik.model

/**
 * copy() is shallow: a copy shares the same bars and tempo lists with this instance.
 */
data class BarColumnDataModel_460_461_462(
    val index: Int?,
    var timeSignature: TimeSignatureDataModel_17,
    var beatOffset: Int?,

    var tickOffset: Int?,
    var repeatCount: Int?,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_460_461_462>,
    val tempoChanges: ArrayList<TempoChangeDataModel_457_458_459>?,
    val tempoPoints: ArrayList<TempoPointDataModel_457_458_459>?,
    val lineBreak: LineBreakDataModel_249_250,

    val startTick: Long
)
