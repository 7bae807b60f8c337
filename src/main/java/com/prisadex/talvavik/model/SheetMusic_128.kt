/*
 * Groups BarColumn_128 bar columns, connecting objects and staffs; equality compares all three.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_128 constructor(
    val barColumns: LinkedList<BarColumn_128>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
