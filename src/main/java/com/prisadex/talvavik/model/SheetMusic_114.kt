/*
 * Groups BarColumn_114 bar columns with shared ConnectingObjects_53 and Staff_45 staff types.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_114 constructor(
    val barColumns: LinkedList<BarColumn_114>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
