/*
 * One bar column: a pickup flag, a time signature with a hide flag, repeat flags on both sides,
 * and its Bar_102 entries in order.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_102(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var hideTimeSignature: Boolean,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_102> = LinkedList()
)
