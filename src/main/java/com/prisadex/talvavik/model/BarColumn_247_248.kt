/*
 * Holds the same column settings as the 245_246 variant, but its bars list holds Bar_247_248
 * entries.
 */
package com.prisadex.talvavik.model

/**
 * The lists are fixed references whose contents stay mutable, and only pickupMeasure is read-only.
 */
data class BarColumn_247_248(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_247_248>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
)
