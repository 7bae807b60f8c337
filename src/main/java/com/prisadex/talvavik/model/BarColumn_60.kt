/*
 * Holds one column's Bar_54 bars, starting as an empty list, with a fixed pickup flag, a
 * reassignable time signature and reassignable backward and forward repeat flags.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_60(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    var backwardRepeat: Boolean,
    var forwardRepeat: Boolean,
    val bars: LinkedList<Bar_54> = LinkedList<Bar_54>()
)
