/*
 * Same shape as SheetMusic_460_461_462, except that the bar columns are BarColumn_466_467_468;
 * equality still covers all four fields.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_466_467_468(
    val barColumns: ArrayList<BarColumn_466_467_468>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294,
)
