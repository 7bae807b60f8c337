/*
 * Groups Bar_167 bars in an ArrayList with a shared time signature, repeat flags, bar line kind
 * and tempo lists.
 */
package com.prisadex.talvavik.model

data class BarColumn_167(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,

    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,

    var barLineKind: BarLineKind_151,

    val bars: ArrayList<Bar_167>,

    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
)
