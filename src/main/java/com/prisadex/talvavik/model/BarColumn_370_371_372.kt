/*
 * Groups a bar column's time signature, repeat and bar-line flags with its bars, tempo data, line
 * break and id.
 */
package com.prisadex.talvavik.model

/**
 * The generated copy() is shallow, so copies share these same ArrayLists and editing one copy's
 * lists changes the other's.
 */
data class BarColumn_370_371_372(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_370_371_372>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279
)
