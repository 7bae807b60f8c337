/*
 * Same four parts, but bar columns use their own element type here.
 */
package com.prisadex.talvavik.model

data class SheetMusic_313_314_315(
    val barColumns: ArrayList<BarColumn_313_314_315>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_239_240>,
    val audioStaff: AudioStaff_292_293_294,
)
