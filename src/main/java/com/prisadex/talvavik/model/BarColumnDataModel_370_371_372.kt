/*
 * Bundles a time signature, a bar-line kind, a line break, a Long, four nullable Ints, a list of
 * bars and two optional tempo lists into one record.
 */
package com.prisadex.talvavik.model

/**
 * Equality and copy() cover all eleven properties, but copy() shares the same ArrayLists, so
 * editing g, h or i in one copy also changes the other.
 */
data class BarColumnDataModel_370_371_372(
        val a: Int?,
        var b: TimeSignatureDataModel_17,
        var c: Int?,
        var d: Int?,
        var e: Int?,
        var f: BarLineKindDataModel_233_234,
        val g: ArrayList<BarDataModel_370_371_372>,
        val h: ArrayList<TempoChangeDataModel_115>?,
        val i: ArrayList<TempoPointDataModel_147>?,
        val j: LineBreakDataModel_249_250,
        val k: Long
)
