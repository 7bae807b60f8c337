/*
 * Data class holding bars, optional tempo lists and layout values; equality, hashing and copy()
 * use all eleven fields.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * Only b through f can be reassigned; the lists in g, h and i can still change in place.
 */
data class BarColumnDataModel_277_278_279(
    val a: Int?,
    var b: TimeSignatureDataModel_17,
    var c: Int?,
    var d: Int?,
    var e: Int?,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_262_263_264>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?,
    val j: LineBreakDataModel_249_250,
    val k: Long
)
