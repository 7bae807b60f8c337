package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * Unlike BarColumnDataModel_277_278_279, bars holds BarDataModel_313_314_315. tempoChanges and
 * tempoPoints may be null, but bars may not.
 */
data class BarColumnDataModel_313_314_315(
    val index: Int?,
    var timeSignature: TimeSignatureDataModel_17,
    var leftSpacing: Int?,
    var rightSpacing: Int?,
    var minWidth: Int?,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_313_314_315>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?,
    val lineBreak: LineBreakDataModel_249_250,
    val tick: Long
)
