/*
 * Groups bars that share one time signature, repeat flags, a mutable bar line kind and tempo
 * lists, with the bars in a LinkedList.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_151(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,

    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,

    var barLineKind: BarLineKind_151,

    val bars: LinkedList<Bar_142>,

    val tempoChanges: ArrayList<TempoChange_115>,
    val tempoPoints: ArrayList<TempoPoint_147>,
)
