/*
 * Data class equality compares list contents; copy() shares the same lists.
 */
package com.prisadex.talvavik.model

data class SheetMusic_370_371_372(
    val barColumns: ArrayList<BarColumn_370_371_372>,
    val connectingObjects: ConnectingObjects_277_278_279,
    val staffs: ArrayList<Staff_239_240>,
    val audioStaff: AudioStaff_292_293_294
)
