package com.prisadex.talvavik.model

/**
 * equals and hashCode cover the var fields, so changing one alters its hash while stored in hashed
 * collections.
 */
data class BarColumnDataModel_245_246(
    val index: Int,
    var timeSignature: TimeSignatureDataModel_17,
    var startTick: Int,
    var width: Int,
    var spacing: Int,
    var barLineKind: BarLineKindDataModel_233_234,
    val bars: ArrayList<BarDataModel_245_246>,
    val tempoChanges: ArrayList<TempoChangeDataModel_115>?,
    val tempoPoints: ArrayList<TempoPointDataModel_147>?
)
