/*
 * Bundles its own bar-column type with connecting objects, staffs and audio staff.
 */
package com.prisadex.talvavik.model

data class SheetMusic_346_347_348(
    val barColumns: ArrayList<BarColumn_346_347_348>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_239_240>,
    val audioStaff: AudioStaff_292_293_294,
)
