package com.prisadex.talvavik.model

import java.util.ArrayList

/**
 * copy() is shallow, so a copy shares the bars list: adding a bar there changes the original too.
 */
data class BarColumnDataModel_277_278_279(
    val index: Int?,
    var timeSignature: TimeSignatureDataModel_17,
    var leftSpacing: Int?,
    var rightSpacing: Int?,
    var minWidth: Int?,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_262_263_264>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?,
    val lineBreak: LineBreakDataModel_249_250,
    val tick: Long
)
