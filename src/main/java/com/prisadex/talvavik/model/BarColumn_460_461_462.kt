/*
 * Matches BarColumn_457_458_459 field for field, but bars holds Bar_460_461_462 items.
 */
package com.prisadex.talvavik.model

/**
 * The list references cannot be reassigned, but their contents can still be edited in place.
 */
data class BarColumn_460_461_462 (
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
    val barColumnId: BarColumnId_277_278_279)
