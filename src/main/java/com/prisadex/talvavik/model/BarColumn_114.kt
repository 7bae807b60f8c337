/*
 * Data holder for a column of bars with its time signature and repeat flags.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * Each instance gets its own empty bars list unless one is passed; copy() shares that list.
 */
data class BarColumn_114(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_114> = LinkedList()
)
