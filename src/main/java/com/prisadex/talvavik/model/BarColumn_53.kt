/*
 * Holds one column's bars, starting as an empty list, with a fixed pickup flag and a reassignable
 * time signature.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_53(
    val pickupMeasure: Boolean,
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_53> = LinkedList<Bar_53>()
)
