/*
 * Groups BarColumn_115 bar columns with connecting objects and staffs; references fixed, contents
 * mutable.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_115 constructor(
    val barColumns: LinkedList<BarColumn_115>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
