/*
 * Holds one column's Bar_54 bars, starting as an empty list, with a fixed pickup flag and a
 * reassignable time signature.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_54(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_54> = LinkedList<Bar_54>()
)
