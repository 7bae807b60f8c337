/*
 * Same column layout, but the column holds Bar_346_347_348 bars; flags and meter can be
 * reassigned, while the lists and ids cannot.
 */
package com.prisadex.talvavik.model

/**
 * Equality compares list contents element by element.
 */
data class BarColumn_346_347_348(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_346_347_348>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279
)
