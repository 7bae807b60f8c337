/*
 * Same column record as BarColumn_64, plus a flag that hides the time signature.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * Positional construction must pass hideTimeSignature before the two repeat flags, which differs
 * from BarColumn_64.
 */
data class BarColumn_85(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_64> = LinkedList()
)
