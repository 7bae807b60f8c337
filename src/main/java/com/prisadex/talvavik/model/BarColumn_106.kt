/*
 * Same shape as BarColumn_102 but holding Bar_106 entries; data-class copy() shares the same bars
 * list unless a new one is passed.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class BarColumn_106(
        val pickupMeasure: Boolean,
        var timeSignature: TimeSignature_17,
        var hideTimeSignature: Boolean,
        var backwardRepeat: Boolean,
        var forwardRepeat: Boolean,
        val bars: LinkedList<Bar_106> = LinkedList()
)
