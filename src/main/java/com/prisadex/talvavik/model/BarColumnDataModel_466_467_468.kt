package com.prisadex.talvavik.model

/**
 * Same fields as BarColumnDataModel_460_461_462 plus rehearsalMarks, which may be null; bars still
 * use the BarDataModel_460_461_462 type.
 */
data class BarColumnDataModel_466_467_468(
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

    val startTick: Long,
    val rehearsalMarks: ArrayList<RehearsalMarkDataModel_466_467_468>?
)
