/*
 * Groups bar columns, connecting objects and staffs with a single audio staff.
 */
package com.prisadex.talvavik.model

data class SheetMusic_292_293_294(
    val barColumns: ArrayList<BarColumn_277_278_279>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_239_240>,
    val audioStaff: AudioStaff_292_293_294,
)
