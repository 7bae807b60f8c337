/*
 * Data holder for a column of Bar_128 bars, its time signature, repeat flags and tempo changes.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList
import java.util.LinkedList

/**
 * copy() reuses the same bars and tempoChanges lists, so changes to one copy's lists show in the
 * other.
 */
data class BarColumn_128(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_128>,
    val tempoChanges: ArrayList<TempoChange_115>
)
