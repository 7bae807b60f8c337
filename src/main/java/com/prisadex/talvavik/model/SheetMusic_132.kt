/*
 * Bundles bar columns, ConnectingObjects_132 and staffs as one value with structural equality.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_132(

    val barColumns : LinkedList<BarColumn_128>,

    val connectingObjects: ConnectingObjects_132,

    val staffs: LinkedList<Staff_45>
)
