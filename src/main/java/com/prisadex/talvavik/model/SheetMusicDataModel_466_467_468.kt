/*
 * Holds sheet data in fields a to d; the ArrayLists stay mutable even though each reference is
 * val.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_466_467_468(
    val a: ArrayList<BarColumnDataModel_466_467_468>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_412_413_414>,
    val d: AudioStaffDataModel_292_293_294
)
