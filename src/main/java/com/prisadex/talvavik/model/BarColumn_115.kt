/*
 * Data holder for a column of bars with its time signature, repeat flags and tempo changes.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList
import java.util.LinkedList

/**
 * Both lists must be passed in, and equals compares their elements in order.
 */
data class BarColumn_115(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_115>,
    val tempoChanges: ArrayList<TempoChange_115>
)
