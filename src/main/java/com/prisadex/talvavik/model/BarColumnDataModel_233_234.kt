/*
 * Same fields as BarColumnDataModel_167, except that f is a BarLineKindDataModel_233_234 instead
 * of a BarLineKindDataModel_151.
 */
package com.prisadex.talvavik.model

data class BarColumnDataModel_233_234 (
    val a: Int,
    var b: TimeSignatureDataModel_17,
    var c: Int,
    var d: Int,
    var e: Int,
    var f: BarLineKindDataModel_233_234,
    val g : ArrayList<BarDataModel_167> ,
    val h : ArrayList<TempoChangeDataModel_115>? ,
    val i  : ArrayList<TempoPointDataModel_147>?
)
