/*
 * Same shape as BarColumnDataModel_277_278_279, except that g holds BarDataModel_313_314_315
 * entries.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * h and i may be null, and a null list is not equal to an empty one.
 */
data class BarColumnDataModel_313_314_315(
    val a: Int?,
    var b: TimeSignatureDataModel_17,
    var c: Int?,
    var d: Int?,
    var e: Int?,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_313_314_315>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?,
    val j: LineBreakDataModel_249_250,
    val k: Long
)
