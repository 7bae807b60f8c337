/*
 * Keeps BarColumn_466_467_468 bar columns but swaps in ConnectingObjects_469_470_471, with the
 * same staff and audio staff types.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_469_470_471(
    val barColumns: ArrayList<BarColumn_466_467_468>,
    val connectingObjects: ConnectingObjects_469_470_471,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294,
)
