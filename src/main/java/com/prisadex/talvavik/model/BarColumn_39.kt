package com.prisadex.talvavik.model

import java.util.LinkedList

/**
 * A bar column of format 39: its time signature and one bar per staff; copy() shares the list.
 */
data class BarColumn_39(
    var timeSignature: TimeSignature_17,
    val bars: LinkedList<Bar_39>
)
