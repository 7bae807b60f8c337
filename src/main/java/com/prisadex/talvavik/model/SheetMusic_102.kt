/*
 * Bundles BarColumn_102 bar columns, connecting objects and staffs; the lists themselves stay
 * mutable.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_102 constructor(
    val barColumns: LinkedList<BarColumn_102>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
