/*
 * Groups one column's shared bar settings (time signature, repeat flags, bar line kind) with its
 * bars and tempo lists.
 */
package com.prisadex.talvavik.model

/**
 * Generated equality compares list contents, and pickupMeasure is the only field that cannot be
 * reassigned.
 */
data class BarColumn_245_246(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    var barLineKind: BarLineKind_233_234,
    val bars: ArrayList<Bar_245_246>,
    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
)
