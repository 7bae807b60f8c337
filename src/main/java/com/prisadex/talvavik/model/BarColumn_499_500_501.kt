/*
 * Groups the bars of one column with the settings they share: pickup flag, time signature, repeat
 * flags and bar-line kind, plus tempo data, rehearsal marks, line break and id.
 */
package com.prisadex.talvavik.model

/**
 * The flags, time signature and bar-line kind can be reassigned, while the lists, line break and
 * id stay fixed references.
 */
data class BarColumn_499_500_501(
    var pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_499_500_501>,
    val tempoChanges: ArrayList<TempoChange_457_458_459>,
    val tempoPoints: ArrayList<TempoPoint_457_458_459>,
    val lineBreak: LineBreak_249_250,
    val barColumnId: BarColumnId_277_278_279,
    val rehearsalMarks: ArrayList<RehearsalMark_466_467_468>
)
