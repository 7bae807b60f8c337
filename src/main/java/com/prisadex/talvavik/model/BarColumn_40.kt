/*
 * Pairs a time signature with a linked list of bars, which starts empty unless one is passed in.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_40(
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_40> = LinkedList()
)
