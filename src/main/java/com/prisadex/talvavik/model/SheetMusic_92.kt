/*
 * Holds the same bar columns, connecting objects and staffs as SheetMusic_87, without playback or
 * piece metadata.
 */
package com.prisadex.talvavik.model

import java.util.LinkedList

data class SheetMusic_92(
    val barColumns: LinkedList<BarColumn_85>,
    val connectingObjects: ConnectingObjects_53,
    val staffs: LinkedList<Staff_45>
)
