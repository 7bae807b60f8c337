/*
 * Pairs a time signature with bars, and each instance starts with its own empty list.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_46(
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_46> = LinkedList()
)
