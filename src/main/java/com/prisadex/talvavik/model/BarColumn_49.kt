/*
 * Pickup flag, mutable meter and bars; each instance gets its own empty list by default.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_49(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_46> = LinkedList()
)
