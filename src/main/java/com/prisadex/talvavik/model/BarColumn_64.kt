/*
 * Holds one column of bars with its time signature and repeat flags as a mutable record.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * The generated copy() is shallow, so copies share the same bars list and edits through one show
 * in the other.
 */
data class BarColumn_64(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_64> = LinkedList()
)
