/*
 * Bar column record: a and bar list g are fixed, b through f are reassignable, and the tempo
 * change and tempo point lists h and i may be null.
 */
package com.prisadex.talvavik.model

data class BarColumnDataModel_167 (
        val a: Int,
        var b: TimeSignatureDataModel_17,
        var c: Int,
        var d: Int,
        var e: Int,
        var f: BarLineKindDataModel_151,
        val g : ArrayList<BarDataModel_167> ,
        val h : ArrayList<TempoChangeDataModel_115>? ,
        val i  : ArrayList<TempoPointDataModel_147>?
)
