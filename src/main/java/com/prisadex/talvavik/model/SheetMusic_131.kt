/*
 * Holds bar columns, connecting objects and staffs; val fixes references, not list contents.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_131(

        val barColumns : LinkedList<BarColumn_128>,

        val connectingObjects: ConnectingObjects_131,

        val staffs: LinkedList<Staff_45>
)
