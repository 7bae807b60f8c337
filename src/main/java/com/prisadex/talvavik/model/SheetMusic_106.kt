/*
 * Same shape as SheetMusic_102, but its bar-column list holds BarColumn_106 entries.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_106 constructor(
    val barColumns: LinkedList<BarColumn_106>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
