/*
 * Keeps the 451_452_453 bar type but switches both tempo lists to the 457_458_459 tempo types, so
 * tempo lists from the other two records do not fit here.
 */
package com.prisadex.talvavik.model

/**
 * Because h and i are nullable, readers must treat null separately from an empty list before
 * iterating; a, c, d and e can also be null.
 */
data class BarColumnDataModel_457_458_459(
        val a: Int?,
        var b: TimeSignatureDataModel_17,
        var c: Int?,
        var d: Int?,
        var e: Int?,
        var f: BarLineKindDataModel_233_234,
        val g: ArrayList<BarDataModel_451_452_453>,
        val h: ArrayList<TempoChangeDataModel_457_458_459>?,
        val i: ArrayList<TempoPointDataModel_457_458_459>?,
        val j: LineBreakDataModel_249_250,
        val k: Long
)
