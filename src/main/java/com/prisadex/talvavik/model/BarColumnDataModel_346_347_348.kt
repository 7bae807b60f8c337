package com.prisadex.talvavik.model

import java.util.ArrayList

// Representa una columna de compases dentro de la partitura
data class BarColumnDataModel_346_347_348(
    val a: Int?,
    var b: TimeSignatureDataModel_17,
    var c: Int?,
    var d: Int?,
    var e: Int?,
    var f: BarLineKindDataModel_233_234,
    val g: ArrayList<BarDataModel_346_347_348>,
    val h: ArrayList<TempoChangeDataModel_115>?,
    val i: ArrayList<TempoPointDataModel_147>?,
    val j: LineBreakDataModel_249_250,
    val k: Long
)
