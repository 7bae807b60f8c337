package com.prisadex.talvavik.model

/**
 * Equality compares the bars and tempo lists by content, and a null tempo list never equals an
 * empty one.
 */
data class BarColumnDataModel_247_248(
    val index: Int,
    var timeSignature: TimeSignatureDataModel_17,
    var startTick: Int,
    var width: Int,
    var spacing: Int,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_247_248>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?
)
