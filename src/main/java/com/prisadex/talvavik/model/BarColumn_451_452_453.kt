/*
 * Groups a bar column's time signature, repeat and bar-line flags with its Bar_451_452_453 bars,
 * tempo data, line break and id.
 */
package com.prisadex.talvavik.model

/**
 * The generated equals() compares list contents element by element, while copy() leaves copies
 * sharing the same lists.
 */
data class BarColumn_451_452_453(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_451_452_453>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279
)
