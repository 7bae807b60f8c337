/*
 * Adds a fourth AudioStaffDataModel_292_293_294 property to the 277_278_279 shape, so copy and
 * componentN cover four properties.
 */
package com.prisadex.talvavik.model

data class SheetMusicDataModel_292_293_294(
    val a: ArrayList<BarColumnDataModel_277_278_279>,
    val b: ConnectingObjectsDataModel_277_278_279,
    val c: ArrayList<StaffDataModel_239_240>,
    val d: AudioStaffDataModel_292_293_294
)
