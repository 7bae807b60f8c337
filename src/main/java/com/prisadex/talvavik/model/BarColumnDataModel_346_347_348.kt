package com.prisadex.talvavik.model

import java.util.ArrayList

// Representa una columna de compases dentro de la partitura
data class BarColumnDataModel_346_347_348(
    val index: Int?,
    var timeSignature: TimeSignatureDataModel_17,
    var leftSpacing: Int?,
    var rightSpacing: Int?,
    var minWidth: Int?,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_346_347_348>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?,
    val lineBreak: LineBreakDataModel_249_250,
    val tick: Long
)
