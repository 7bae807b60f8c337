package com.prisadex.talvavik.model

/**
 * Same fields as BarColumnDataModel_460_461_462 plus l (rehearsal marks), which may be null; bars still
 * use the BarDataModel_460_461_462 type.
 */
data class BarColumnDataModel_466_467_468(
    val a: Int?,
    var b: TimeSignatureDataModel_17,
    var c: Int?,

    var d: Int?,
    var e: Int?,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_460_461_462>,
    val h: ArrayList<TempoChangeDataModel_457_458_459>?,
    val i: ArrayList<TempoPointDataModel_457_458_459>?,
    val j: LineBreakDataModel_249_250,

    val k: Long,
    val l: ArrayList<RehearsalMarkDataModel_466_467_468>?
)
