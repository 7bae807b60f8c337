/*
 * Holds one bar column's meter, pickup, repeat and bar line settings, with its bars, tempo data,
 * line break and id.
 */
package com.prisadex.talvavik.model

/**
 * copy() shares the same bar and tempo lists.
 */
data class BarColumn_313_314_315(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_313_314_315>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279
)
