/*
 * Holds one bar column: meter, repeat and bar-line flags, its bars, tempo changes and points,
 * rehearsal marks, line break and id.
 */
package com.prisadex.talvavik.model

/**
 * Generated equality covers all twelve properties, mutable lists included, so mutating one changes
 * the hash.
 */
data class BarColumn_466_467_468(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_460_461_462>,
    val tempoChanges: ArrayList<TempoChange_457_458_459>,
    val tempoPoints: ArrayList<TempoPoint_457_458_459>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279,
    val rehearsalMarks: ArrayList<RehearsalMark_466_467_468>
)
