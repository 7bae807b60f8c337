/*
 * Pairs BarColumn_499_500_501 bar columns with ConnectingObjects_469_470_471, alongside
 * Staff_412_413_414 staffs and an AudioStaff_292_293_294.
 */
package com.prisadex.talvavik.model

import java.util.ArrayList

data class SheetMusic_499_500_501(
    val barColumns: ArrayList<BarColumn_499_500_501>,
    val connectingObjects: ConnectingObjects_469_470_471,
    val staffs: ArrayList<Staff_412_413_414>,
    val audioStaff: AudioStaff_292_293_294,
)
