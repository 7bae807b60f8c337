/*
 * Data holder for a column of Bar_142 bars, its time signature, repeat flags and tempo changes.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList
import java.util.LinkedList

/**
 * pickupMeasure is fixed once built, while the time signature and repeat flags can be changed in
 * place.
 */
data class BarColumn_142(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_142>,
    val tempoChanges: ArrayList<TempoChange_115>
)
