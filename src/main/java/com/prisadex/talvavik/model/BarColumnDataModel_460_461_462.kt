/*
 * Plain data holder for one bar column: a time signature, a bar line kind, a line break, the bars,
 * optional tempo lists and a Long.
 */
package com.prisadex.talvavik.model

/**
 * Equality and hashing cover every field, so changing a var or list contents changes equals and
 * hashCode results.
 */
data class BarColumnDataModel_460_461_462(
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

    val k: Long
)
