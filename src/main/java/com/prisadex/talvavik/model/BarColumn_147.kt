/*
 * Groups bars that share one time signature, repeat flags and tempo data, keeping the bars in a
 * mutable LinkedList.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_147(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,

    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,

    val bars: LinkedList<Bar_142>,

    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
)
