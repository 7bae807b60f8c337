package com.prisadex.talvavik.model

/**
 * copy() is shallow, so copies share the same bars, tempoChanges and tempoPoints lists.
 */
data class BarColumnDataModel_237_238(
    val index: Int,
    var timeSignature: TimeSignatureDataModel_17,
    var startTick: Int,
    var width: Int,
    var spacing: Int,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_237_238>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?
)
