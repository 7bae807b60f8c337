package com.prisadex.talvavik.model

/**
 * One column of bars in the score, with its time signature, repeat flags, barline kind, tempo data and line break.
 */
data class BarColumn_255_256(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_255_256>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
    val lineBreak: LineBreak_249_250
)
