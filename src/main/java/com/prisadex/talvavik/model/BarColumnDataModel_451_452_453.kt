/*
 * Has the same shape as the 370_371_372 record, except that g holds BarDataModel_451_452_453
 * entries, so the two records cannot share bar lists.
 */
package com.prisadex.talvavik.model

/**
 * b through f can be reassigned after construction; g, h and i cannot be swapped for new lists,
 * but the lists' contents can still change.
 */
data class BarColumnDataModel_451_452_453(
        val a: Int?,
        var b: TimeSignatureDataModel_17,
        var c: Int?,
        var d: Int?,
        var e: Int?,
        var f: BarLineKindDataModel_233_234,
        val g: ArrayList<BarDataModel_451_452_453>,
        val h: ArrayList<TempoChangeDataModel_115>?,
        val i: ArrayList<TempoPointDataModel_147>?,
        val j: LineBreakDataModel_249_250,
        val k: Long
)
